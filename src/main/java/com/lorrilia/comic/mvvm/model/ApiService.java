/*
 * Declares the server's HTTP endpoints as Retrofit methods. Each returns an RxJava Observable of a
 * Bean, whose code reports the outcome and whose data holds the payload. The presenters call these
 * methods through model.api and hand the Observable to AppUtils.request together with a
 * ResultCallback. Calling a method only builds the request; it is sent when the Observable is
 * subscribed. GET methods put their arguments in the query string, and POST methods marked
 * @FormUrlEncoded send @Field values as a form body. Retrofit leaves a null argument out in either
 * case. Paged lists take page and size and answer a Page or a MessageList.
 */
package com.lorrilia.comic.mvvm.model;

import com.lorrilia.comic.mvvm.model.bean.AD;
import com.lorrilia.comic.mvvm.model.bean.BannerInfo;
import com.lorrilia.comic.mvvm.model.bean.ChapterDetails;
import com.lorrilia.comic.mvvm.model.bean.Comic;
import com.lorrilia.comic.mvvm.model.bean.Config;
import com.lorrilia.comic.mvvm.model.bean.FinishTaskBean;
import com.lorrilia.comic.mvvm.model.bean.H5Pay;
import com.lorrilia.comic.mvvm.model.bean.Page;
import com.lorrilia.comic.mvvm.model.bean.PayItem;
import com.lorrilia.comic.mvvm.model.bean.Recommend;
import com.lorrilia.comic.mvvm.model.bean.SafeInfo;
import com.lorrilia.comic.mvvm.model.bean.ShortcutBean;
import com.lorrilia.comic.mvvm.model.bean.SignIn;
import com.lorrilia.comic.mvvm.model.bean.Task;
import com.lorrilia.comic.mvvm.model.bean.UserInfo;
import com.lorrilia.comic.mvvm.model.bean.comment.CommentDetails;
import com.lorrilia.comic.mvvm.model.bean.comment.CommentList;
import com.lorrilia.comic.mvvm.model.bean.comment.ReplyList;
import com.lorrilia.comic.mvvm.model.bean.message.InteractMessage;
import com.lorrilia.comic.mvvm.model.bean.message.MessageList;
import com.lorrilia.comic.mvvm.model.bean.message.MyInfo;
import com.lorrilia.comic.mvvm.model.bean.message.SystemMessage;
import com.melvitix.tool.bean.Bean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The app's REST API, made from BaseApplication.retrofit. Calls marked "login" need the user's
 * token (sent by App's interceptor) and answer code 401 without it. Bean<String> data marked
 * "encoded" is read through TextCodec.decode.
 */
public interface ApiService {

    // 首页、分类、搜索

    /**
     * type 1: the recommend tab, 2: the hot tab.
     */
    @GET("home/banners")
    Observable<Bean<List<BannerInfo>>> getBanners(@Query("type") int type);

    /**
     * Takes the same type query as getBanners. The answer is an unpaged list of Recommend
     * sections, so there are no page or size parameters.
     */
    @GET("home/recommends")
    Observable<Bean<List<Recommend>>> getRecommends(@Query("type") int type);

    /**
     * All items of one recommendation section.
     */
    @GET("recommend/list")
    Observable<Bean<List<BannerInfo>>> getRecommendList(@Query("id") String id, @Query("page") int page, @Query("size") int size);

    /**
     * An empty category lists every comic.
     */
    @GET("comic/list")
    Observable<Bean<Page<Comic>>> getComics(@Query("category") String category, @Query("page") int page, @Query("size") int size);

    /**
     * The categories the comics carry, as the category screen's tags.
     */
    @GET("category/list")
    Observable<Bean<List<String>>> getCategories();

    /**
     * Paged by page and size like getComics, but without a category; the comics sit in the Page's
     * list.
     */
    @GET("comic/free")
    Observable<Bean<Page<Comic>>> getFreeComics(@Query("page") int page, @Query("size") int size);

    /**
     * No parameters and no paging: the whole guess list arrives as one List of Comic.
     */
    @GET("comic/guess")
    Observable<Bean<List<Comic>>> getGuessLike();

    /**
     * Hot searches come back as BannerInfo, the banner type, so each item carries a bookId, title
     * and thumb rather than being a full Comic.
     */
    @GET("search/hot")
    Observable<Bean<List<BannerInfo>>> getSearchHot();

    /**
     * keyword goes into the query string, which Retrofit URL-encodes; a null keyword is left out
     * of the request entirely.
     */
    @GET("search")
    Observable<Bean<Page<Comic>>> search(@Query("keyword") String keyword, @Query("page") int page, @Query("size") int size);

    // 漫画与章节

    @GET("comic/detail")
    Observable<Bean<Comic>> getComic(@Query("id") String id);

    /**
     * Encoded: a JSON array of ChapterList.
     */
    @GET("comic/chapters")
    Observable<Bean<String>> getChapters(@Query("id") String id);

    /**
     * Code 301 with the first page only when the chapter is locked for the user.
     */
    @GET("chapter/detail")
    Observable<Bean<ChapterDetails>> getChapter(@Query("work_id") String workId, @Query("chapter_id") String chapterId);

    /**
     * Login: pays the chapter's price in coins.
     */
    @FormUrlEncoded
    @POST("chapter/buy")
    Observable<Bean<Object>> buyChapter(@Field("work_id") String workId, @Field("chapter_id") String chapterId);

    /**
     * Login: the ad unlocks left today, counting this one.
     */
    @FormUrlEncoded
    @POST("chapter/unlock_ad")
    Observable<Bean<Integer>> unlockByAd(@Field("chapter_id") String chapterId, @Field("type") int type);

    /**
     * Login: the ad unlocks left today.
     */
    @GET("chapter/unlock_times")
    Observable<Bean<Integer>> getUnlockTimes();

    // 登录与账号

    @FormUrlEncoded
    @POST("sms/send")
    Observable<Bean<Object>> sendCode(@Field("mobile") String mobile, @Field("type") int type);

    /**
     * Registers the phone on its first login.
     */
    @FormUrlEncoded
    @POST("login/sms")
    Observable<Bean<UserInfo>> loginBySms(@Field("mobile") String mobile, @Field("code") String code);

    /**
     * Form POST of mobile and password exactly as given. It answers the same UserInfo type as
     * loginBySms and loginByThird, so callers can handle every sign-in path alike.
     */
    @FormUrlEncoded
    @POST("login/password")
    Observable<Bean<UserInfo>> loginByPassword(@Field("mobile") String mobile, @Field("password") String password);

    /**
     * type "qq", "wechat" or "mobile" (one-key sign-in); a new id registers a user.
     */
    @FormUrlEncoded
    @POST("login/third")
    Observable<Bean<UserInfo>> loginByThird(@Field("type") String type, @Field("openid") String openid);

    /**
     * Takes an SMS code alongside the new password. The data is Object and carries nothing, so
     * only the Bean's code reports whether the reset took place.
     */
    @FormUrlEncoded
    @POST("password/reset")
    Observable<Bean<Object>> resetPassword(@Field("mobile") String mobile, @Field("code") String code, @Field("password") String password);

    /**
     * Login.
     */
    @GET("user/info")
    Observable<Bean<UserInfo>> getUserInfo();

    /**
     * A new access token.
     */
    @FormUrlEncoded
    @POST("user/refresh_token")
    Observable<Bean<String>> refreshToken(@Field("refresh_token") String refreshToken);

    /**
     * Login.
     */
    @POST("user/logout")
    Observable<Bean<Object>> logout();

    /**
     * Login: "1" buys paid chapters without asking.
     */
    @FormUrlEncoded
    @POST("user/auto_buy")
    Observable<Bean<Object>> setAutoBuy(@Field("auto_buy") String autoBuy);

    /**
     * No parameters. It answers the same Config type that App.onCreate reads back from the cache
     * key "config" into AdCache.config.
     */
    @GET("config")
    Observable<Bean<Config>> getConfig();

    /**
     * Encoded: a LoginConfig.
     */
    @GET("config/login")
    Observable<Bean<String>> getLoginConfig();

    // 账号与安全 (login)

    @GET("user/safe")
    Observable<Bean<SafeInfo>> getSafeInfo();

    /**
     * Binds a WeChat code or a QQ open id; the other is null (left out).
     */
    @FormUrlEncoded
    @POST("user/bind")
    Observable<Bean<Object>> bindAccount(@Field("wechat") String wechat, @Field("qq") String qq);

    /**
     * type "wechat" or "qq".
     */
    @FormUrlEncoded
    @POST("user/unbind")
    Observable<Bean<Object>> unbind(@Field("type") String type);

    /**
     * Binds or replaces the phone; password: the login password when replacing, else null.
     */
    @FormUrlEncoded
    @POST("user/bind_mobile")
    Observable<Bean<Object>> bindMobile(@Field("mobile") String mobile, @Field("password") String password, @Field("code") String code);

    /**
     * The first password of an account without one.
     */
    @FormUrlEncoded
    @POST("user/set_password")
    Observable<Bean<Object>> setPassword(@Field("password") String password);

    /**
     * Closes the account: it can no longer sign in and its tokens end.
     */
    @FormUrlEncoded
    @POST("user/cancel")
    Observable<Bean<Object>> cancelAccount(@Field("reason") String reason);

    // 书架（登录）

    @GET("favorite/list")
    Observable<Bean<Page<Comic>>> getFavorites(@Query("page") int page, @Query("size") int size);

    /**
     * Adds one comic per call. FavoritePresenterImpl calls this and, on code 200, posts event 108
     * with the same id it sent here.
     */
    @FormUrlEncoded
    @POST("favorite/add")
    Observable<Bean<Object>> addFavorite(@Field("comic_id") String comicId);

    /**
     * ids joined by commas.
     */
    @FormUrlEncoded
    @POST("favorite/delete")
    Observable<Bean<String>> deleteFavorites(@Field("ids") String ids);

    // 评论（写入需登录）

    /**
     * sort 1: newest first, 2: most liked first.
     */
    @GET("comment/list")
    Observable<Bean<List<CommentList>>> getComments(@Query("comic_id") String comicId, @Query("sort") int sort, @Query("page") int page, @Query("size") int size);

    /**
     * Sent by CommentPresenterImpl from the reader. All three values go as form fields, so each
     * comment is tied to both the comic and the chapter it was written on. The data is Object, so
     * the code alone tells whether the comment was stored.
     */
    @FormUrlEncoded
    @POST("comment/send")
    Observable<Bean<Object>> sendComment(@Field("comic_id") String comicId, @Field("chapter_id") String chapterId, @Field("content") String content);

    /**
     * Fetches one comment by id as CommentDetails; getReplies takes the same comment_id to page
     * through its replies.
     */
    @GET("comment/details")
    Observable<Bean<CommentDetails>> getCommentDetails(@Query("comment_id") String commentId);

    /**
     * With a replyId, the page holding that reply.
     */
    @GET("reply/list")
    Observable<Bean<ReplyList>> getReplies(@Query("comment_id") String commentId, @Query("reply_id") String replyId, @Query("page") int page, @Query("size") int size);

    /**
     * replyId and toId name the reply answered; null answers the comment.
     */
    @FormUrlEncoded
    @POST("reply/send")
    Observable<Bean<Object>> sendReply(@Field("comment_id") String commentId, @Field("reply_id") String replyId, @Field("to_id") String toId, @Field("content") String content);

    /**
     * Likes or unlikes a comment; the data is like.
     */
    @FormUrlEncoded
    @POST("comment/like")
    Observable<Bean<Object>> like(@Field("comment_id") String commentId, @Field("like") boolean like);

    /**
     * Likes or unlikes a reply; the data is like.
     */
    @FormUrlEncoded
    @POST("reply/like")
    Observable<Bean<Object>> setLike(@Field("reply_id") String replyId, @Field("like") boolean like);

    // 消息（登录）

    @GET("message/system")
    Observable<Bean<MessageList<SystemMessage>>> getSystemMessages(@Query("page") int page, @Query("size") int size);

    /**
     * Paged like getSystemMessages and answered in the same MessageList wrapper, here holding
     * InteractMessage items.
     */
    @GET("message/interact")
    Observable<Bean<MessageList<InteractMessage>>> getInteractMessages(@Query("page") int page, @Query("size") int size);

    /**
     * Marks one message by its id; markAllRead covers every message in a single call.
     */
    @FormUrlEncoded
    @POST("message/read")
    Observable<Bean<Object>> markRead(@Field("id") String id);

    @POST("message/read_all")
    Observable<Bean<Object>> markAllRead();

    /**
     * The unread count.
     */
    @GET("message/count")
    Observable<Bean<MyInfo>> getMyInfo();

    // 资料与反馈（登录）

    @FormUrlEncoded
    @POST("user/update")
    Observable<Bean<Object>> updateUser(@Field("username") String username, @Field("sex") int sex, @Field("sign") String sign);

    /**
     * Stores a Base64 image under key in the file store; the data is its address.
     */
    @FormUrlEncoded
    @POST("upload")
    Observable<Bean<String>> upload(@Field("key") String key, @Field("file") String file);

    /**
     * thumb is sent as a plain form string. The image itself does not travel with this call,
     * unlike upload, which carries the file.
     */
    @FormUrlEncoded
    @POST("user/avatar")
    Observable<Bean<Object>> setAvatar(@Field("thumb") String thumb);

    /**
     * contact may be null, in which case Retrofit leaves that field out of the form and only
     * content is sent.
     */
    @FormUrlEncoded
    @POST("feedback")
    Observable<Bean<Object>> sendFeedback(@Field("content") String content, @Field("contact") String contact);

    // 会员、金币与订单

    /**
     * type 1: VIP, 2: coins.
     */
    @GET("pay/items")
    Observable<Bean<List<PayItem>>> getPayItems(@Query("type") int type);

    /**
     * Encoded: a JSON array of CheckoutCounter.
     */
    @GET("pay/counters")
    Observable<Bean<String>> getCheckoutCounters();

    /**
     * Login: an unpaid order, paid on the returned page.
     */
    @FormUrlEncoded
    @POST("pay/order")
    Observable<Bean<H5Pay>> createOrder(@Field("item_id") String itemId, @Field("pay_type") int payType);

    /**
     * Login: 0 unpaid, 1 paid.
     */
    @GET("pay/status")
    Observable<Bean<Integer>> getOrderStatus(@Query("order_id") String orderId);

    // 福利（登录）

    @GET("sign/info")
    Observable<Bean<SignIn>> getSignIn();

    /**
     * A POST with no parameters. It answers the same SignIn type as getSignIn, so one model holds
     * both the sign-in state and the result of signing in.
     */
    @POST("sign/do")
    Observable<Bean<SignIn>> signIn();

    /**
     * No parameters and no paging; the whole task state arrives as one Task object.
     */
    @GET("task/list")
    Observable<Bean<Task>> getTasks();

    /**
     * Called by TaskPresenter. The FinishTaskBean data gives the coins paid through getCoin.
     */
    @FormUrlEncoded
    @POST("task/finish")
    Observable<Bean<FinishTaskBean>> finishTask(@Field("task_id") String taskId);

    /**
     * Login: finishes a reward task; type "1" after its video was watched pays double. The data is
     * the coins given.
     */
    @FormUrlEncoded
    @POST("task/complete")
    Observable<Bean<Integer>> completeTask(@Field("task_id") String taskId, @Field("type") String type);

    /**
     * The shortcut gift of this device (utdid): status 0 asks, 1 claims it after the videos, which
     * gives a signed-in user the gift's VIP days. tips 1: claimed.
     */
    @FormUrlEncoded
    @POST("gift/status")
    Observable<Bean<ShortcutBean>> setGiftStatus(@Field("status") int status, @Field("utdid") String utdid);

    // 视频

    /**
     * Encoded: a JSON array of video URLs.
     */
    @GET("video/list")
    Observable<Bean<String>> getVideos(@Query("page") int page, @Query("size") int size);

    // 广告

    /**
     * The ads of an ad position, e.g. "15" (the shelf banner).
     */
    @GET("ad/list")
    Observable<Bean<List<AD>>> getAds(@Query("position") String position);
}

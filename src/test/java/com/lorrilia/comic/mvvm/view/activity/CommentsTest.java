/*
 * Robolectric tests that drive the comic comment list and comment detail screens against the test
 * server, checking posting, liking, sorting, replying, paging, and the refusals for blank input,
 * logged-out users and unknown ids. Each test seeds state through the Retrofit ApiService, opens a
 * screen with open(), which records its controller, then clicks bound views and polls with waitFor
 * until the asynchronous replies land. setUp resets the shared static state before every test: the
 * navigator stack, the access token and the user live data. tearDown runs each recorded controller
 * through pause, stop and destroy.
 */
package com.lorrilia.comic.mvvm.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrilia.comic.TestServer;
import com.lorrilia.comic.app.App;
import com.lorrilia.comic.mvvm.model.ApiService;
import com.lorrilia.comic.mvvm.model.bean.UserInfo;
import com.melvitix.tool.bean.Bean;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.base.core.common.ActivityNavigator;
import app.binding.mapper.BaseApplication;
import app.comic.core.config.AdCache;
import app.home.adapters.detail.ReplyItem;
import app.ui.ItemViewHolder;
import app.ui.binding.ContentPageBinding;
import app.ui.binding.RoundAvatarBinding2;

import static com.lorrilia.comic.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommentsTest {

    /**
     * Built in setUp from BaseApplication.retrofit, so it reaches the same server the screens load
     * from; tests use it to seed comments and replies and to read back counts directly.
     */
    ApiService api;
    /**
     * Every activity opened through open() is added here so tearDown can finish it; activities
     * that are only started by an intent are not tracked.
     */
    final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void setUp() {
        // Runs before every test, including those that follow the one that points Retrofit at an
        // unreachable host, and before api is created from the current retrofit.
        TestServer.use();
        api = BaseApplication.retrofit.create(ApiService.class);
        // These are statics that outlive a single test in the same JVM, so the activity stack, the
        // token and the user are reset; an empty Bean replaces any user left behind.
        ActivityNavigator.activities.clear();
        AdCache.accessToken = "";
        AdCache.userLiveData.setValue(new Bean<>());
    }

    @After
    public void tearDown() {
        // Controllers are finished in the order they were opened.
        for (ActivityController<?> controller : controllers)
            controller.pause().stop().destroy();
    }

    @Test
    public void commentListPostsLikesSortsAndOpensTheThread() {
        login(api, "13900000801");
        // The comic is passed as a JSON extra with a heat of 1250000, yet the header assertion
        // below expects 999999.
        ComicCommentListActivity list = open(ComicCommentListActivity.class, "comic", "{\"id\":\"2\",\"title\":\"剑与晨光\",\"heat\":1250000}");
        // The container turning visible marks the end of the first load; reading the views before
        // that would see them empty.
        waitFor(() -> list.binding.linearContainer.getVisibility() == View.VISIBLE);
        assertEquals("热度：999999", list.binding.textB.getText().toString());

        // After a successful post, the input is expected to be cleared, which is checked after the
        // first post.
        send(list, "第一条评论");
        waitFor(() -> list.commentAdapter.getItemCount() == 1);
        assertEquals("", list.binding.searchInput.getText().toString());
        send(list, "第二条评论");
        waitFor(() -> list.commentAdapter.getItemCount() == 2);

        // Like the older comment: it leads the hot tab, the newer one leads the new tab.
        int older = list.commentAdapter.getItem(0).getComment().getContent().equals("第一条评论") ? 0 : 1;
        // actionLayout in the row binding is the like control; the wait that follows polls the
        // same adapter position until the server's like count reaches it.
        row(list, older).actionLayout.performClick();
        waitFor(() -> list.commentAdapter.getItem(older).getComment().getLikeCount() == 1);
        assertEquals(1, list.commentAdapter.getItem(older).getComment().getIsLike());

        // Switching tabs reloads the list; the newer comment is expected first on this tab, and
        // the liked older one first on the other.
        list.binding.frameC.performClick(); // 最新
        waitFor(() -> list.commentAdapter.getItemCount() == 2);
        assertEquals("第二条评论", list.commentAdapter.getItem(0).getComment().getContent());
        list.binding.frameB.performClick(); // 最热
        // The count is already 2 before this reload finishes, so the wait also checks the first
        // row's content.
        waitFor(() -> list.commentAdapter.getItemCount() == 2
                && list.commentAdapter.getItem(0).getComment().getContent().equals("第一条评论"));

        // Tapping the first row's title starts the details screen with that comment's id as the
        // commentId extra.
        row(list, 0).titleText.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ComicCommentDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(list.commentAdapter.getItem(0).getComment().getId(), next.getStringExtra("commentId"));
    }

    @Test
    public void blankCommentIsRefusedAndLoggedOutActionsAskForLogin() {
        // No login has happened yet, so posting is expected to start the SMS login screen instead.
        ComicCommentListActivity list = open(ComicCommentListActivity.class, "comic", "{\"id\":\"4\",\"title\":\"樱花信笺\"}");
        send(list, "没登录");
        assertEquals(LoginSmsActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        login(api, "13900000802");
        // The count is read from the API rather than from the screen, so the check does not depend
        // on the list refreshing.
        int before = api.getComments("4", 1, 1, 20).blockingFirst().getData().size();
        send(list, "   ");
        assertEquals("评论不能为空", ShadowToast.getTextOfLatestToast());
        // This gives any request from the blank post time to reach the server before the count is
        // read again.
        idle(300);
        assertEquals(before, api.getComments("4", 1, 1, 20).blockingFirst().getData().size());

        // With the server out of reach, the comment goes back into the input.
        App.instance.initRetrofit("http://localhost:1/");
        // A new screen is opened after the repoint, so its requests use the unreachable host; the
        // failed post is expected to put the text back in the input.
        ComicCommentListActivity offline = open(ComicCommentListActivity.class, "comic", "{\"id\":\"4\",\"title\":\"樱花信笺\"}");
        send(offline, "断网时的评论");
        waitFor(() -> "断网时的评论".equals(offline.binding.searchInput.getText().toString()));
    }

    @Test
    public void detailsRepliesToTheCommentAndToAReplyAndLikesThem() {
        // The returned user's name is used later to check the reply hint and the reply prefix.
        UserInfo me = login(api, "13900000803");
        String commentId = comment("3", "讨论帖");
        ComicCommentDetailsActivity details = open(ComicCommentDetailsActivity.class, "commentId", commentId);
        // Two items are expected while the comment has no replies, and the second one is a
        // PlaceholderItem.
        waitFor(() -> details.adapter.getItemCount() == 2);
        assertTrue(details.adapter.getItem(1) instanceof app.comic.core.mvp.ui.adapter.item.PlaceholderItem);

        // removeLayout3 opens the reply input, and vipText sends what is in commentInput.
        details.binding.removeLayout3.performClick(); // 我也来说两句
        details.binding.commentInput.setText("回复评论");
        details.binding.vipText.performClick();
        // The count stays at 2 because the first reply takes the placeholder's place.
        waitFor(() -> details.adapter.getItemCount() == 2 && details.adapter.getItem(1) instanceof ReplyItem);
        // priceText is expected to show one reply.
        assertEquals("1", details.binding.priceText.getText().toString());

        ((RoundAvatarBinding2) bindRow(details.binding.itemList, 1)).getRoot().performClick();
        // Tapping the reply row turns the input into a reply to that reply, with the hint set to @
        // plus the replier's name.
        assertEquals("@" + me.getUsername(), details.binding.commentInput.getHint().toString());
        details.binding.commentInput.setText("回复楼上");
        details.binding.vipText.performClick();
        waitFor(() -> details.adapter.getItemCount() == 3);
        // The reply to a reply shows the target's name before its text.
        RoundAvatarBinding2 second = (RoundAvatarBinding2) bindRow(details.binding.itemList, 2);
        assertEquals("回复 @" + me.getUsername() + " ：回复楼上", second.name.getText().toString());

        details.binding.removeLayout2.performClick(); // like the comment
        // balanceText is expected to show the comment's like count.
        waitFor(() -> "1".equals(details.binding.balanceText.getText().toString()));
        ((RoundAvatarBinding2) bindRow(details.binding.itemList, 1)).rightContainer.performClick();
        // The item object is kept and polled, because the like reply updates its data.
        ReplyItem first = (ReplyItem) details.adapter.getItem(1);
        waitFor(() -> first.data.getLikeCount() == 1);
        assertEquals(1, first.data.getIsLike());
        // The row is bound again to check that the like count reached the view as well as the
        // data.
        assertEquals("1", ((RoundAvatarBinding2) bindRow(details.binding.itemList, 1)).subtitle.getText().toString());
    }

    @Test
    public void detailsLoadMoreAppendsTheNextPage() {
        login(api, "13900000804");
        String commentId = comment("5", "长帖");
        // Twenty-five replies make the screen show 21 items on first load and 26 after one
        // load-more, so the replies span two pages.
        for (int i = 0; i < 25; i++)
            api.sendReply(commentId, null, null, "楼" + i).blockingFirst();
        ComicCommentDetailsActivity details = open(ComicCommentDetailsActivity.class, "commentId", commentId);
        waitFor(() -> details.adapter.getItemCount() == 21);
        SpringLayout spring = details.binding.scrollLayout;
        // This reports 1000 px of unconsumed downward scroll and then ends the scroll, which is
        // what makes the SpringLayout load more here.
        spring.onNestedScroll(spring, 0, 0, 0, 1000, ViewCompat.TYPE_TOUCH);
        spring.onStopNestedScroll(spring, ViewCompat.TYPE_TOUCH);
        waitFor(() -> details.adapter.getItemCount() == 26);
        // page is expected to be 2 after one load-more.
        assertEquals(2, details.page);
    }

    @Test
    public void detailsRulesLoginEmptyReplyAndUnknownComment() {
        String commentId;
        login(api, "13900000805");
        commentId = comment("6", "规则");
        // The comment is created while logged in, and the token and user are then cleared so that
        // the details screen opens logged out.
        AdCache.accessToken = "";
        AdCache.userLiveData.setValue(new Bean<>());
        ComicCommentDetailsActivity details = open(ComicCommentDetailsActivity.class, "commentId", commentId);
        waitFor(() -> details.adapter.getItemCount() == 2);
        // Liking while logged out is expected to start the SMS login screen.
        details.binding.removeLayout2.performClick();
        assertEquals(LoginSmsActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // A whitespace-only reply is refused with a toast and is not sent.
        details.binding.commentInput.setText("  ");
        details.binding.vipText.performClick();
        assertEquals("回复不能为空", ShadowToast.getTextOfLatestToast());

        // "none" matches no comment on the server, so the screen is expected to show removeLayout1
        // and hide autoBuyLayout.
        ComicCommentDetailsActivity missing = open(ComicCommentDetailsActivity.class, "commentId", "none");
        waitFor(() -> missing.binding.removeLayout1.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, missing.binding.autoBuyLayout.getVisibility());
    }

    /** Posts a comment through the API and returns its id. */
    String comment(String comicId, String text) {
        api.sendComment(comicId, null, text).blockingFirst();
        // Takes the first entry of this listing as the just-posted comment, which relies on the
        // listing returning it first.
        return api.getComments(comicId, 1, 1, 1).blockingFirst().getData().get(0).getComment().getId();
    }

    void send(ComicCommentListActivity list, String text) {
        // textE is the send control; send does not wait, so callers poll afterwards.
        list.binding.searchInput.setText(text);
        list.binding.textE.performClick();
    }

    <T extends Activity> T open(Class<T> cls, String key, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls).putExtra(key, value);
        // setup() takes the activity through create, start, resume and becoming visible, so its
        // views are ready when it is returned.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    ContentPageBinding row(ComicCommentListActivity list, int position) {
        // Rows of the list are expected to carry a ContentPageBinding.
        return (ContentPageBinding) bindRow(list.binding.recyclerList, position);
    }

    Object bindRow(RecyclerView recycler, int position) {
        // Idling lets pending layout run so that holders exist; an off-screen position is scrolled
        // to and idled again before it is looked up a second time.
        idle(100);
        RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            recycler.scrollToPosition(position);
            idle(100);
            holder = recycler.findViewHolderForAdapterPosition(position);
        }
        // The binding is looked up from the ItemViewHolder's view, and the caller casts it to the
        // row's binding type.
        Object binding = androidx.databinding.DataBindingUtil.getBinding(((ItemViewHolder) holder).view);
        assertNotNull(binding);
        return binding;
    }

}

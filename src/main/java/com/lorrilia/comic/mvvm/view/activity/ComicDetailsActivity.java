/*
 * Loads the comic by id first, then its chapter list. It fills the cover, text, tags, chapter
 * strip and catalogue drawer as each response arrives. onComicLoaded requests the chapters, and
 * onComicRead stores chapterList and calls updateChapters, which reads the local history to set
 * the read button, the selection and the price line. Taps pass through onClick to the shelf
 * dialogs, the drawer, the comments screen, the reader via openChapter, or the VIP screen.
 * EventBus events for shelf changes, purchases and sign-in refresh the icon or reload data. comic
 * and chapterList stay null until their responses succeed, so handlers check them first.
 */
package com.lorrilia.comic.mvvm.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.comic.app.mvvm.contract.FavoriteCallback;
import com.comic.app.mvvm.contract.ComicPresenter;
import com.comic.app.mvvm.contract.ComicReadView;
import com.comic.app.mvvm.contract.FavoritePresenter;
import com.comic.app.mvvm.view.widget.CatalogDrawer;
import com.comic.app.mvvm.viewmodel.ComicPresenterImpl;
import com.comic.app.mvvm.viewmodel.FavoritePresenterImpl;
import com.google.gson.reflect.TypeToken;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.lorrilia.comic.mvvm.model.bean.ChapterList;
import com.lorrilia.comic.mvvm.model.bean.Comic;
import com.lorrilia.comic.mvvm.model.bean.dto.DtoComicHistory;
import com.lorrilia.yidan.R;
import com.melvitix.tool.bean.Bean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import app.ad.core.manager.AdManager;
import app.base.core.common.ActivityNavigator;
import app.base.core.net.ApiException;
import app.base.core.widget.tag.TagItem;
import app.binding.mapper.util.JsonUtils;
import app.comic.core.config.AdCache;
import app.data.HistoryManager;
import app.history.LoginChecker;
import app.lib.support.common.helper.tools.AppUtils;
import app.share.ShareHelper;
import app.tool.core.toast.ToastUtils;
import app.ui.BindingActivity;
import app.ui.adapter.CatalogAdapter;
import app.ui.binding.ComicDetailBinding;
import app.ui.binding.ConfirmDeleteDialogBinding;
import app.ui.listener.ComicDetailsConfirmClickListener;
import app.ui.listener.ComicDetailsDialogListener;
import app.ui.listener.ComicDetailsInterstitialAdListener;
import app.ui.listener.DismissDialogClickListener;
import app.widget.dialog.PopupDialog;
import core.tool.base.util.TextCodec;

/**
 * A comic's details: cover, info and tags, the catalogue, the shelf, reading from the first or the
 * last read chapter, the comments. Opened with the comic's id under "id".
 */
public class ComicDetailsActivity extends BindingActivity<ComicDetailBinding> implements ComicReadView, FavoriteCallback {

    /**
     * Read from the intent's "id" extra. It stays null when there are no extras and is still
     * passed to loadComic.
     */
    public String comicId;
    /**
     * Null until onComicLoaded succeeds. onClick and onEvent check it before using it.
     */
    public Comic comic;
    /**
     * Null until onComicRead parses it. openChapter hands it to the reader through
     * AdCache.pendingChapterList.
     */
    public List<ChapterList> chapterList;
    public ComicPresenter comicPresenter;
    public FavoritePresenter favoritePresenter;
    /**
     * The horizontal chapter strip below the info. A tap opens its chapter, and other events go to
     * a DetailsCatalogListener.
     */
    public CatalogAdapter catalogAdapter;
    /** The whole catalogue, from the catalogue's last card, the 目录 tab and the more icon. */
    public CatalogDrawer catalogDrawer;
    /** Offered to a signed-out user who taps 收藏: keeps the comic in the reading history. */
    public PopupDialog confirmDialog;
    /**
     * Built once in initViews and used by both share taps.
     */
    public ShareHelper shareHelper;

    /**
     * Static accessors that give code holding only this activity access to its comic and its
     * Activity.
     */
    public static Comic getComic(ComicDetailsActivity activity) {
        return activity.comic;
    }

    public static Activity getActivity(ComicDetailsActivity activity) {
        return activity.activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comic_details;
    }

    @Override
    public void initViews() {
        // Pads the top frame by the status bar height before the rest of the setup.
        AppUtils.setStatusBarPadding(activity, binding.frameLayout);
        Bundle extras = getIntent().getExtras();
        if (extras != null)
            comicId = extras.getString("id");
        comicPresenter = AppUtils.getViewModel(this, ComicPresenterImpl.class);
        favoritePresenter = AppUtils.getViewModel(this, FavoritePresenterImpl.class);
        shareHelper = new ShareHelper(activity);

        catalogDrawer = new CatalogDrawer(activity);
        // The drawer and the strip both open chapters through openChapter, so the login check for
        // paid chapters covers both.
        catalogDrawer.adapter.binder = (view, itemBinding, item, position) -> openChapter((ChapterList) item);
        catalogAdapter = new CatalogAdapter(activity);
        catalogAdapter.listener = new DetailsCatalogListener(this);
        catalogAdapter.binder = (view, itemBinding, item, position) -> openChapter((ChapterList) item);
        binding.chapterList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        binding.chapterList.setAdapter(catalogAdapter);

        // The load chain starts here. The chapter list is requested only after the comic arrives,
        // in onComicLoaded.
        comicPresenter.loadComic(comicId);
        // Interstitial for users without VIP while ads are on.
        if (AdCache.config != null && AdCache.config.getAdStatus() == 1
                && (AdCache.userInfo == null || AdCache.userInfo.getIsvip() <= 1)) {
            // The KsAdSDK load manager is created once and kept in the static
            // AdManager.loadManager, so later screens reuse it.
            if (AdManager.loadManager == null)
                AdManager.loadManager = KsAdSDK.getLoadManager();
            // The ad result goes to ComicDetailsInterstitialAdListener, which is given this
            // activity.
            AdManager.loadManager.loadInterstitialAd(new KsScene.Builder(7411000115L).build(),
                    new ComicDetailsInterstitialAdListener(this));
        }
    }

    @Override
    public void initData() {
        // Every tap goes to onClick, which switches on the view id.
        binding.backImage.setOnClickListener(this);
        binding.shareImage.setOnClickListener(this);
        binding.shareLayout.setOnClickListener(this);
        binding.collectLayout.setOnClickListener(this);
        binding.chapterLayout.setOnClickListener(this);
        binding.moreImage.setOnClickListener(this);
        binding.commentLayout.setOnClickListener(this);
        binding.marqueeButton.setOnClickListener(this);
        binding.priceText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_off:
                finish();
                break;
            case R.id.iv_share:
            case R.id.ll_share:
                shareHelper.share();
                break;
            case R.id.ll_collect:
                // Ignored until the comic has loaded, since its follow state is unknown before
                // then.
                if (comic == null)
                    break;
                // A signed-out user gets the history dialog, a followed comic asks to confirm
                // removal, and any other case adds it at once. The heart icon changes only when
                // event 108 or 109 arrives, not from the response callback.
                if (AdCache.userInfo == null)
                    showConfirmDialog();
                else if (comic.getIsFollow() == 1)
                    showRemoveDialog();
                else
                    favoritePresenter.addFavorite(comicId);
                break;
            case R.id.ll_catalog:
            case R.id.iv_more:
                // The drawer opens only after the chapters have loaded.
                if (chapterList != null)
                    catalogDrawer.show();
                break;
            case R.id.ll_comment:
                if (comic != null) {
                    Bundle bundle = new Bundle();
                    // The comments screen gets the whole comic as JSON under "comic".
                    bundle.putString("comic", JsonUtils.toJson(comic));
                    ActivityNavigator.start(ComicCommentListActivity.class, bundle);
                }
                break;
            // lastReadIndex returns -1 when no history exists, and Math.max turns that into 0, the
            // first chapter. A found index such as 12 is kept as it is.
            case R.id.mb_read:
                // From the chapter last read, else from the first.
                if (chapterList != null && !chapterList.isEmpty())
                    openChapter(chapterList.get(Math.max(0, lastReadIndex())));
                break;
            case R.id.tv_price:
                // The VIP screen gets the comic id under "comicId".
                Bundle bundle = new Bundle();
                bundle.putString("comicId", comicId);
                ActivityNavigator.start(VipActivityV3.class, bundle);
                break;
        }
    }

    /**
     * Opens the reader at the chapter, with the comic and the catalogue already loaded. A paid
     * chapter asks a signed-out user to log in first.
     */
    public void openChapter(ChapterList chapter) {
        // Status 1 is the same paid test that updateChapters uses. For a signed-out user the login
        // prompt shows and no reader opens.
        if (chapter.getStatus() == 1 && AdCache.userInfo == null) {
            LoginChecker.promptLogin(activity);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("comicId", comicId);
        bundle.putString("chapterId", chapter.getChapter_id());
        bundle.putString("comic", JsonUtils.toJson(comic));
        // The chapter list goes to the reader through the static AdCache.pendingChapterList
        // instead of the bundle, so it has to be set before the start call.
        AdCache.pendingChapterList = chapterList;
        ActivityNavigator.start(ComicReadActivityV2.class, bundle);
    }

    /**
     * Returns the drawer's index of the history's chapterId. It returns -1 when comicId has no
     * history or the history's chapterId is null. The result depends on catalogDrawer already
     * holding the chapters, so it is only meaningful after onComicRead.
     */
    public int lastReadIndex() {
        DtoComicHistory history = HistoryManager.getHistory(comicId);
        return history == null || history.getChapterId() == null ? -1 : catalogDrawer.indexOf(history.getChapterId());
    }

    public void showConfirmDialog() {
        // Built on the first tap and kept, so later taps only show it again.
        if (confirmDialog == null) {
            ConfirmDeleteDialogBinding dialogBinding = ConfirmDeleteDialogBinding.inflate(getLayoutInflater());
            confirmDialog = new PopupDialog(activity, dialogBinding.getRoot(), Gravity.CENTER);
            confirmDialog.build();
            dialogBinding.messageText.setText("登录后才能收藏哦，先把它放进阅读历史吧？");
            // Confirm is handled by ComicDetailsConfirmClickListener, and cancel only dismisses
            // this dialog.
            dialogBinding.confirmButton.setOnClickListener(new ComicDetailsConfirmClickListener(this));
            dialogBinding.cancelButton.setOnClickListener(new DismissDialogClickListener(this, confirmDialog));
        }
        confirmDialog.dialog.show();
    }

    public void showRemoveDialog() {
        // Unlike confirmDialog, a new dialog is built on every tap. Confirm goes to
        // ComicDetailsDialogListener along with that dialog, so the listener can dismiss it.
        ConfirmDeleteDialogBinding dialogBinding = ConfirmDeleteDialogBinding.inflate(getLayoutInflater());
        PopupDialog dialog = new PopupDialog(activity, dialogBinding.getRoot(), Gravity.CENTER);
        dialog.build();
        dialogBinding.messageText.setText("确定不再收藏这本漫画吗？");
        dialogBinding.confirmButton.setOnClickListener(new ComicDetailsDialogListener(this, dialog));
        dialogBinding.cancelButton.setOnClickListener(new DismissDialogClickListener(this, dialog));
        dialog.dialog.show();
    }

    /**
     * Assumes comic is not null. Its callers are onComicLoaded after success and onEvent after its
     * null check.
     */
    public void updateFavorite() {
        binding.favoriteImage.setImageResource(comic.getIsFollow() == 1
                ? R.mipmap.icon_comic_comment_collected : R.mipmap.icon_comic_comment_uncollected);
    }

    /**
     * The read button and the catalogues' selection follow the history; the price line tells when
     * paid chapters start, or that VIP reads them all.
     */
    public void updateChapters() {
        // With index -1 the button shows the start text. With index 3 it shows the continue text
        // and chapter 3's title, then selects and scrolls to position 3 in both catalogues.
        // chapterList must not be null here.
        int index = lastReadIndex();
        binding.marqueeButton.setText(index < 0 ? "开始阅读" : "续看 " + chapterList.get(index).getTitle());
        if (index >= 0) {
            catalogAdapter.selectChapter(index);
            catalogDrawer.adapter.select(index);
            binding.chapterList.scrollToPosition(index);
        }
        // Finds the first chapter with status 1. For example, statuses 0, 0, 1, 1 give the third
        // chapter, whose title and price go into the price line.
        ChapterList paid = null;
        for (ChapterList chapter : chapterList)
            if (chapter.getStatus() == 1) {
                paid = chapter;
                break;
            }
        // With no paid chapter the all-free text shows. A user whose isvip is above 1 gets the VIP
        // text. Anyone else sees the starting chapter, its coin price and a link to VIP.
        if (paid == null)
            binding.priceText.setText("全部章节免费阅读");
        else if (AdCache.userInfo != null && AdCache.userInfo.getIsvip() > 1)
            binding.priceText.setText("会员畅读全部章节");
        else
            binding.priceText.setText(paid.getTitle() + "起每话" + paid.getPrice() + "金币，开通会员免费看 >");
    }

    @Override
    public void onComicLoaded(Bean<Comic> resp) {
        // A non-200 code or null data shows the server's message and stops. comic keeps its old
        // value and no chapter list is requested.
        if (resp.getCode() != 200 || resp.getData() == null) {
            ToastUtils.showError(resp.getMsg());
            return;
        }
        comic = resp.getData();
        Glide.with(activity).load(comic.gethThumb()).into(binding.coverImage);
        Glide.with(activity).load(comic.getvThumb()).into(binding.ratioCover);
        binding.titleText.setText(comic.getTitle());
        binding.authorText.setText(comic.getAuthor());
        binding.ratingText.setText("热度 " + comic.getHeat());
        binding.descText.setContent(comic.getDescribe());
        // Each category becomes a gray tag. A null category list leaves the tag view empty.
        List<TagItem> tags = new ArrayList<>();
        if (comic.getCategories() != null)
            for (String name : comic.getCategories())
                tags.add(new TagItem(name, ContextCompat.getColor(activity, R.color.text_6), R.drawable.bg_tag_gray_dedede));
        binding.tagView.setTags(tags);
        updateFavorite();
        // The drawer gets the comic before its chapters, and loadChapterList then continues the
        // load chain.
        catalogDrawer.setComic(comic);
        comicPresenter.loadChapterList(comicId);
    }

    @Override
    public void onComicRead(Bean<String> resp) {
        // Unlike onComicLoaded, a failed response is dropped silently and chapterList keeps its
        // old value.
        if (resp.getCode() != 200 || resp.getData() == null)
            return;
        // The data is a string run through TextCodec.decode and then parsed by Gson. The anonymous
        // TypeToken keeps the List<ChapterList> type for Gson.
        chapterList = JsonUtils.gson.fromJson(TextCodec.decode(resp.getData()), new TypeToken<List<ChapterList>>() {
        }.getType());
        catalogAdapter.replaceItems(chapterList);
        catalogDrawer.setChapters(chapterList);
        // The count label uses the list size. The status text uses the last chapter's title, so a
        // list of 40 chapters uses index 39.
        binding.nameText.setText("全部章节(" + chapterList.size() + ")");
        if (!chapterList.isEmpty())
            binding.statusText.setText("更新至" + chapterList.get(chapterList.size() - 1).getTitle());
        updateChapters();
    }

    @Override
    public void onFavoriteAdded(Bean<String> resp) {
        // Only shows a toast, since the shelf icon follows event 108 in onEvent.
        if (resp.getCode() == 200)
            ToastUtils.showToast("收藏成功");
        else
            ToastUtils.showError(resp.getMsg());
    }

    @Override
    public void onFavoriteRemoved(Bean<String> resp) {
        // Only shows a toast, since the shelf icon follows event 109 in onEvent.
        if (resp.getCode() == 200)
            ToastUtils.showToast("已取消收藏");
        else
            ToastUtils.showError(resp.getMsg());
    }

    @Override
    public void onError(Throwable e) {
        // Every failure reported through this callback gets the same generic toast, and no view
        // state changes.
        ToastUtils.showError("网络异常，请稍后再试");
    }

    /**
     * Runs on the main thread, so the view updates below can run directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ApiException event) {
        switch (event.code) {
            // Added to or taken off the shelf, here or in the reader.
            case 108:
            case 109:
                // event.data carries the comic id, and events for other comics are ignored.
                // comic.getId() is the receiver, so null data only fails the match.
                if (comic != null && comic.getId().equals(event.data)) {
                    comic.setIsFollow(event.code == 108 ? 1 : 0);
                    updateFavorite();
                }
                break;
            // The reader closed or a chapter was bought: read marks and locks changed.
            case 102:
            case 114:
                // Reloading the chapters runs onComicRead and updateChapters again, which
                // refreshes the read button, selection and price line.
                if (comic != null)
                    comicPresenter.loadChapterList(comicId);
                break;
            // Signed in: the shelf state and the bought chapters are the user's.
            case 103:
                // Reloads the comic, which in turn reloads its chapters, so the follow icon and
                // price line reflect the signed-in user.
                comicPresenter.loadComic(comicId);
                break;
        }
    }
}

/*
 * Shows a comic as one vertical list of chapter pages and gates locked chapters behind login, coin
 * purchase, auto-buy, VIP or a rewarded video ad. initViews takes the comic and chapter list from
 * the intent and AdCache, or requests them through presenters, and then initReader builds the
 * catalog drawer and the RecyclerView. Chapter content comes back through presenter callbacks that
 * replace, append or prepend pages, while chapterOffsets maps each loaded chapter id to the
 * adapter index of its first page. User info observed from AdCache.userLiveData drives the VIP
 * checks, ad display and the auto-buy flag, and showPage saves reading history each time the
 * visible chapter changes.
 */
package com.lorrilia.comic.mvvm.view.activity;

import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.lorrilia.comic.app.App;
import com.lorrilia.comic.mvvm.model.bean.ChapterDetails;
import com.lorrilia.comic.mvvm.model.bean.ChapterList;
import com.lorrilia.comic.mvvm.model.bean.Comic;
import com.lorrilia.comic.mvvm.model.bean.Config;
import com.lorrilia.comic.mvvm.model.bean.FinishTaskBean;
import com.lorrilia.comic.mvvm.model.bean.Task;
import com.lorrilia.comic.mvvm.model.bean.UserInfo;
import com.lorrilia.comic.mvvm.model.bean.dto.DtoComicHistory;
import com.lorrilia.yidan.R;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.melvitix.tool.bean.Bean;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.AbstractDao;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.comic.app.mvvm.viewmodel.TaskPresenter;
import com.comic.app.mvvm.viewmodel.PurchasePresenterImpl;
import com.comic.app.mvvm.viewmodel.CommentPresenterImpl;
import com.comic.app.mvvm.viewmodel.TaskManagerImpl;
import app.ad.core.manager.AdManager;
import app.data.HistoryManager;
import app.history.LoginChecker;
import app.ui.main.mvvm.viewmodel.SetUpViewModel;
import com.comic.app.mvvm.viewmodel.FavoritePresenterImpl;
import com.comic.app.mvvm.viewmodel.ComicPresenterImpl;
import app.ui.main.mvvm.viewmodel.DataPresenterImpl;
import com.comic.app.mvvm.contract.TaskManager;
import app.ui.main.mvvm.callback.SetUpCallback;
import com.comic.app.mvvm.contract.NewUserRewardCallback;
import com.comic.app.mvvm.contract.ComicPresenter;
import com.comic.app.mvvm.contract.FavoriteCallback;
import com.comic.app.mvvm.contract.TaskCallback;
import com.comic.app.mvvm.contract.CommentSendCallback;
import com.comic.app.mvvm.contract.PurchasePresenter;
import com.comic.app.mvvm.contract.FavoritePresenter;
import com.comic.app.mvvm.contract.ReaderCommentPresenter;
import com.comic.app.mvvm.contract.ComicReadView;
import app.ui.callback.ChapterDetailsCallback;
import app.ui.callback.UserInfoCallback;
import app.ui.adapter.ChapterImageAdapter;
import app.lib.support.common.helper.tools.AppUtils;
import com.comic.app.mvvm.view.util.TipViewAnimatorListener;
import app.share.ShareHelper;
import com.comic.app.mvvm.view.widget.CatalogDrawer;
import android.text.style.ImageSpan;
import app.ui.listener.ComicReadHideTask;
import app.ui.listener.ComicReadCallbackListener;
import app.ui.listener.ComicReadFeedAdListener;
import app.ui.listener.ComicReadGestureListener;
import app.ui.listener.NightModeClickListener;
import app.ui.listener.BrightnessSeekBarListener;
import app.ui.listener.ReadScrollListener;
import app.ui.listener.PreviousChapterRunnable;
import app.ui.listener.ChapterSpringListener;
import app.ui.listener.BrightnessModeClickListener;
import app.ui.listener.NextChapterRunnable;
import com.comic.app.mvvm.view.listener.VipDialogClickListener;
import com.comic.app.mvvm.view.listener.LoginPromptCancelListener;
import com.comic.app.mvvm.view.listener.RewardAdListener;
import app.ui.listener.ComicReadDismissListener;
import com.comic.app.mvvm.view.helper.ChapterScrollHelper;
import app.repository.ApiRepository;
import app.comic.core.config.AdCache;
import app.ui.binding.ConfirmDeleteDialogBinding;
import app.ui.binding.NewUserDialogBinding;
import app.ui.binding.DialogBuyChapterBinding;
import app.ui.binding.AbstractComicReaderBinding;
import app.ui.binding.UnlockChapterBinding;
import app.ui.binding.ToastLoadingBinding;
import app.ui.binding.LoginDialogBinding;
import app.widget.common.anim.AttentionAnimator;
import app.widget.dialog.PopupDialog;
import app.binding.mapper.util.DateFormatter;
import app.binding.mapper.util.JsonUtils;
import app.base.core.common.ActivityNavigator;
import core.tool.base.util.TextCodec;
import app.cache.CallbackObserver;
import app.ui.BindingActivity;
import app.ui.BindingAdapter;
import app.ui.ResultCallback;
import app.tool.core.toast.ToastUtils;
import app.util.log.AdLogger;
import app.base.core.net.ApiException;

/**
 * Implements many presenter callback interfaces so one activity receives comic, chapter, comment,
 * task, favorite and count results. Most state is held in public fields. Helper listeners and
 * runnables are built with this activity, and the static helpers below take the reader and change
 * its fields.
 */
public class ComicReadActivityV2 extends BindingActivity<AbstractComicReaderBinding> implements ComicReadView, ChapterDetailsCallback, CommentSendCallback, TaskCallback, SetUpCallback, UserInfoCallback, FavoriteCallback, NewUserRewardCallback {
    // 数据
    public DtoComicHistory comicHistory;
    /**
     * Set from the "comic" extra JSON or by onComicLoaded. Its follow flag is switched by events
     * 108 and 109 and checked before the favorite prompt.
     */
    public Comic comic;
    /**
     * Taken once from AdCache.pendingChapterList or decoded in onComicRead. Toolbar actions in
     * onClick check it for null, since the reader is only built once a list exists.
     */
    public List<ChapterList> chapterList;
    /**
     * Page at the position last passed to showPage. Its chapter id keys chapterOffsets for the
     * seek bar and is used as the chapter id for comments, so sending a comment needs a page to
     * have been shown.
     */
    public ChapterDetails.Content currentContent;
    /**
     * Trimmed text of the last comment sent, kept so a failed send can put it back into the input.
     */
    public String commentText;
    /**
     * True from sendComment until onCommentSent or onError. onError checks it so that only a
     * failed comment restores the input.
     */
    private boolean sending;
    /**
     * Chapter being read or waiting to be unlocked. It is set by initReader, jumpToChapter and
     * showUnlockDialog, and handleUnlockType unlocks whichever chapter it holds at that moment.
     */
    public ChapterList currentChapter;
    /**
     * Null means logged out. Every VIP, auto-buy and purchase branch checks it first, except
     * showUnlockDialog, which reads the score directly.
     */
    public UserInfo userInfo;

    // Presenters
    public ComicPresenter comicPresenter;
    public FavoritePresenter favoritePresenter;
    public PurchasePresenter purchasePresenter;
    /**
     * Only used after a manual purchase, to store whether the auto-buy box was ticked.
     */
    public SetUpViewModel autoBuyPresenter;
    public DataPresenterImpl coinPresenter;
    public ReaderCommentPresenter commentPresenter;
    public TaskPresenter taskPresenter;
    public TaskManager taskManager;

    // Adapters & Layout
    public ChapterImageAdapter contentAdapter;
    public CatalogDrawer catalogDrawer;
    /**
     * Used for the seek bar jumps and to restore the saved page in onDetailsUpdated.
     */
    public LinearLayoutManager layoutManager;

    // 状态标记
    public String chapterId, comicId;
    public boolean nightMode;
    /**
     * brightness is kept in the 0–255 range of the seek bar. brightnessMode 1 applies the stored
     * brightness to the window, and 0 shows the auto icon.
     */
    public int brightness, brightnessMode;
    /**
     * Read before super.onCreate and again in finish, so the fade animation is used on both entry
     * and exit.
     */
    public boolean fadeTransition;
    /**
     * True while the panel from ChapterScrollHelper is shown. During that time a touch on the root
     * only hides the keyboard.
     */
    public boolean pageTouchActive;
    /**
     * Filled from userInfo auto_buy == 1 and toggled in the buy dialog. It is only saved to the
     * server through setAutoBuy after a manual purchase succeeds.
     */
    public boolean autoBuyChecked;
    /**
     * pendingPosition is the direction value last given to showUnlockDialog, reused when user info
     * refreshes while the dialog is open. seekProgress is the last 0-based seek bar value.
     */
    public int pendingPosition, seekProgress;
    /**
     * Set by event 103 for new users. While it stays true, onResume builds the new-user dialog,
     * and showRewardAdByUnlock clears it.
     */
    public boolean showNewUserReward;
    public boolean toolbarVisible = true;
    /**
     * These flags keep the progress and brightness panels from sliding up twice. The static hide
     * helpers reset them.
     */
    public boolean progressBarShown = false, brightnessBarShown = false;
    public UnifiedBannerView bannerAd;
    public boolean canShowAd = true;
    /**
     * Together with a logged-in user and an unfollowed comic, a true value makes back and the
     * close button show the favorite prompt instead of leaving.
     */
    public boolean needFavoriteCheck;
    /**
     * onTaskFinished completes task "22" only while this is true. The new-user VIP button clears
     * it.
     */
    public boolean welfareTaskPending = false;
    /**
     * showPage preloads neighbours and writes history only when the visible chapter id differs
     * from this. Clearing it to "" makes the next showPage do that work again even on the same
     * chapter.
     */
    public String lastReadChapterId = "";

    // 缓存
    public Map<String, Integer> chapterOffsets;
    public ShareHelper shareHelper;
    /**
     * Pulse animation on the reward dialog's VIP icon. It starts in onResume, pauses in onPause
     * and is cancelled in onDestroy.
     */
    public AnimatorSet animatorSet;
    /**
     * Each dialog is built lazily the first time it is needed and then reused. vipDialog actually
     * holds the login prompt.
     */
    public PopupDialog vipDialog, buyDialog, rewardDialog;
    /**
     * Counts how many times the buy dialog has been opened. While it is 0, tryOpenChapter shows
     * the dialog even with auto-buy on, so the first locked chapter always asks.
     */
    public int unlockClickCount;
    /**
     * Binding of the chapter purchase sheet, despite its name. It is created together with
     * buyDialog.
     */
    public DialogBuyChapterBinding commentDialogView;
    public UnlockChapterBinding unlockDialogView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_comic_read;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Reads the fade flag before super.onCreate so overridePendingTransition takes effect for
        // this opening transition.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            fadeTransition = extras.getBoolean("fade");
        }

        if (fadeTransition)
            overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);

        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        // 沉浸式状态栏
        AppUtils.setStatusBarPadding(getSelf(), binding.flListAll);
        setEnabled(true);
        // Finishes any other reader still open, so only one reader instance keeps running.
        closeForeActivity();
        AdCache.readCache = new HashMap<>();
        // Runs on every user-info emission while the activity is started, including any value
        // already held when observing begins, which may come before initReader has built
        // catalogDrawer.
        AdCache.userLiveData.observe(this, resp -> {
            userInfo = resp.getData();
            // Handles the user returning while the buy sheet is open. Reaching VIP level above 1
            // closes it, re-enables fling load-more and forces a fresh preload. Otherwise the
            // unlock dialog is redrawn with the new balance and pendingPosition.
            if (userInfo != null && buyDialog != null && buyDialog.isShowing()) {
                if (userInfo.getIsvip() > 1) {
                    binding.slLayout.setFlingLoadMoreEnable(true);
                    lastReadChapterId = "";
                    preloadAdjacentChapters();
                    catalogDrawer.adapter.notifyDataSetChanged();
                    buyDialog.dialog.dismiss();
                } else {
                    binding.slLayout.setFlingLoadMoreEnable(false);
                    showUnlockDialog(currentChapter, pendingPosition);
                }
            }
            // Reports the read for analytics. VIP users send a MobclickAgent "a003" event with
            // comic id, user id, VIP level and a timestamp, and others go through
            // AppUtils.reportRead, with a null user id when logged out.
            if (userInfo == null) {
                autoBuyChecked = false;
                AppUtils.reportRead(activity, null, comicId);
            } else {
                autoBuyChecked = userInfo.getAuto_buy() == 1;
                if (userInfo.getIsvip() > 1) {
                    Activity activity = this.activity;
                    String uid = userInfo.getId();
                    String id = comicId;
                    int isvip = userInfo.getIsvip();
                    Map<String, Object> map = new HashMap<>();
                    map.put("comicsId", id);
                    map.put("userId", uid);
                    map.put("VipLevel", isvip);
                    map.put("time", DateFormatter.formatNow("yyyy-MM-dd HH:mm:ss"));
                    MobclickAgent.onEventObject(activity, "a003", map);
                } else
                    AppUtils.reportRead(activity, userInfo.getId(), comicId);
            }
            // Null until initReader runs, so the catalog refresh is skipped on an early emission.
            if (catalogDrawer != null)
                catalogDrawer.adapter.notifyDataSetChanged();

            showVipAd();
        });
        // The comic arrives as JSON parsed with Gson. The chapter list is handed over through
        // AdCache and then cleared, so a later reader cannot pick up a stale list.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            comicId = extras.getString("comicId");
            chapterId = extras.getString("chapterId");
            String comicJson = extras.getString("comic");
            if (comicJson != null)
                comic = JsonUtils.gson.fromJson(comicJson,
                        new TypeToken<Comic>() {
                        }.getType());

            List<ChapterList> temp = AdCache.pendingChapterList;
            if (temp != null) {
                chapterList = temp;
                AdCache.pendingChapterList = null;
            }
        }
        comicPresenter = AppUtils.getViewModel(this, ComicPresenterImpl.class);
        purchasePresenter = AppUtils.getViewModel(this, PurchasePresenterImpl.class);
        favoritePresenter = AppUtils.getViewModel(this, FavoritePresenterImpl.class);
        commentPresenter = AppUtils.getViewModel(this, CommentPresenterImpl.class);
        autoBuyPresenter = AppUtils.getViewModel(this, SetUpViewModel.class);
        coinPresenter = AppUtils.getViewModel(this, DataPresenterImpl.class);
        taskPresenter = AppUtils.getViewModel(this, TaskPresenter.class);
        taskManager = AppUtils.getViewModel(this,  TaskManagerImpl.class);
        // There are three start paths. Without a comic, load it first. With a comic but no chapter
        // list, load the list. With both, query unlock counts and build the reader at once, hiding
        // ivUp.
        if (comic == null) {
            binding.ivUp.setVisibility(View.VISIBLE);
            comicPresenter.loadComic(comicId);
        } else if (chapterList == null) {
            binding.ivUp.setVisibility(View.VISIBLE);
            comicPresenter.loadChapterList(comic.getId());
        } else {
            binding.ivUp.setVisibility(View.GONE);
            // The count comes back in onCountLoaded, which stores it as "unLockTimes" for the
            // ad-unlock dialog.
            purchasePresenter.queryUnlockTimes("2",  1);
            initReader();
        }
        shareHelper = new ShareHelper(activity);
        AppUtils.getBoolean(activity, ComicReadActivityV2.class.getName() + "mask");
    }

    /**
     * 初始化阅读器（内容、目录、亮度等）
     */
    public final void initReader() {
        // 阅读记录，比如看到第几页
        comicHistory = HistoryManager.getHistory(comic.getId());
        // With no saved record, a blank one is used so showPage can fill and save it.
        if (comicHistory == null)
            comicHistory = new DtoComicHistory();

        // 目录
        catalogDrawer = new CatalogDrawer(getSelf());
        catalogDrawer.setComic(comic);
        catalogDrawer.setChapters(chapterList);
        // 点击其他章节
        catalogDrawer.adapter.binder = new BindingAdapter.ItemBinder() {

            @Override
            public void bind(View view, Object itemBinding, Object item, int position) {
                ChapterList bean = (ChapterList) item;
                if (bean.getStatus() == 1 && userInfo == null)
                    LoginChecker.promptLogin(activity);
                else
                    jumpToChapter(bean, position);
            }
        };
        // An unknown or null chapterId falls back to the first chapter.
        int index = catalogDrawer.indexOf(chapterId);
        if (index < 0)
            index = 0;
        catalogDrawer.adapter.select(index);

        // 垂直滚动阅读
        contentAdapter = new ChapterImageAdapter(getSelf());
        layoutManager = new LinearLayoutManager(getSelf());
        binding.rvList.setLayoutManager(layoutManager);
        binding.rvList.setAdapter(contentAdapter);
        // Turns on pinch scaling in the list, with gestures and scroll position passed to the
        // reader's own listeners.
        binding.rvList.setEnableScale(true);
        binding.rvList.setOnEventListener(new ComicReadGestureListener(this));
        binding.rvList.addOnScrollListener(new ReadScrollListener(this));

        binding.slLayout.setRefreshEnabled(true);
        binding.slLayout.setLoadMoreEnabled(true);
        // The spring layout's pull at the top and bottom goes to ChapterSpringListener.
        binding.slLayout.setOnRefreshLoadMoreListener(new ChapterSpringListener(this));

        // 屏幕亮度与模式
        brightnessMode = AppUtils.getInt(getSelf(), "brightnessMode");
        updateBrightnessIcon();
        binding.ivGravitational.setOnClickListener(new BrightnessModeClickListener(this));

        brightness = AppUtils.getInt(getSelf(), "brightness");
        // Only mode 1 overrides the window brightness with the stored value.
        if (brightnessMode == 1)
            AppUtils.setBrightness(getSelf(), brightness);
        // 255 matches the stored brightness range, so the saved value maps directly onto the bar.
        binding.sbLight.setMax(255);
        binding.sbLight.setProgress(brightness);
        binding.sbLight.setOnSeekBarChangeListener(new BrightnessSeekBarListener(this));

        nightMode = AppUtils.getBoolean(getSelf(), "night");
        updateNightMode();
        binding.ivConfig.setOnClickListener(new NightModeClickListener(this));

        // Offsets start empty for every init, so the first chapter result is stored at position 0
        // by onDetailsUpdated.
        chapterOffsets = new HashMap<>();
        pendingPosition = 0;

        currentChapter = chapterList.get(index);
        // 加载当前章节内容
        purchasePresenter.loadChapter(currentChapter.getWork_id(), currentChapter.getChapter_id());
        // Set to true here and false in onDestroy, marking whether a reader is open.
        AppUtils.putBoolean(activity, "readStatus", true);
    }

    /**
     * 更新亮度图标
     */
    public final void updateBrightnessIcon() {
        // Mode 0 shows the "auto open" icon and any other mode shows the closed one.
        if (brightnessMode == 0)
            binding.ivGravitational.setImageResource(R.mipmap.icon_brightness_auto_open);
        else
            binding.ivGravitational.setImageResource(R.mipmap.icon_brightness_auto_close);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        binding.ivChapterHide.setOnClickListener(this);
        binding.ivComment.setOnClickListener(this);
        binding.ivUp.setOnClickListener(this);
        binding.llRightSat.setOnClickListener(this);
        binding.ivUpCollect.setOnClickListener(this);
        binding.ivItemDownload.setOnClickListener(this);
        binding.llHorStatus.setOnClickListener(this);
        binding.llBottomBar.setOnClickListener(this);
        binding.llLeftMask.setOnClickListener(this);

        // 进度条滑动
        binding.sbStatusNumber.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                seekProgress = progress;
                if (currentContent != null) {
                    String tip = (progress + 1) + "/" + currentContent.getCount();
                    binding.tvVerStatus.setText(tip);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Jumps to the chapter's first index plus the chosen page. A chapter starting at 40
            // with progress 4 scrolls to 44, and nothing happens if the chapter has no recorded
            // offset.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (currentContent != null) {
                    Integer offset = chapterOffsets.get(currentContent.getId());
                    if (offset != null) {
                        layoutManager.scrollToPosition(offset + seekProgress);
                    }
                }
            }
        });

        // 评论相关
        binding.tvReadingMusic.setOnClickListener(this);
        binding.tvLandStatus.setOnClickListener(this);
        // While the panel is up, a touch-down on the root only hides the keyboard and consumes the
        // event, so the page does not react to it.
        binding.getRoot().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN && pageTouchActive) {
                    AppUtils.hideKeyboard(binding.etPage);
                    return true;
                }
                return false;
            }
        });
        // On show, the top panel slides to its resting place and the dim view fades in. On hide,
        // the panel moves down by its own height and the dim view fades out, with pageTouchActive
        // tracking the state.
        ChapterScrollHelper scrollHelper = new ChapterScrollHelper(activity, binding.getRoot());
        scrollHelper.callbacks.add(new ChapterScrollHelper.ScrollCallback() {
            @Override
            public void onShow(int offset) {
                binding.flLandTop.animate().translationY(0f).setDuration(300).start();
                binding.v.animate().alpha(1.0f).start();
                pageTouchActive = true;
            }

            @Override
            public void onHide() {
                binding.flLandTop.animate().translationY(binding.flLandTop.getHeight()).setDuration(300).start();
                binding.v.animate().alpha(0f).start();
                pageTouchActive = false;
            }
        });
        binding.ivList.setOnClickListener(this);
    }

    /**
     * 显示底部广告，并设置开通会员入口
     */
    public final void showVipAd() {
        Config config = AdCache.config;
        if (config.getAdStatus() == 1) {
            if (userInfo == null || userInfo.getIsvip() <= 1 || userInfo.getIsvip() == 6 || userInfo.getIsvip() == 9) {
                // Only starts a new ad cycle while the container is empty. An ad already present
                // blocks this, but a still-empty container is not.
                if (binding.llAll.getChildCount() == 0) {
                    if (AdCache.config.getAdStatus() == 1 && AdCache.config.getAdDisplay().getAd945684934() == 1) {
                        // 每隔25秒加载一次快手信息流广告
                        Observable.interval(0, 25, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new CallbackObserver(className) {
                                    @Override
                                    public void onResult(Object o) {
                                        loadFeedAd(ComicReadActivityV2.this);
                                        // 11秒后执行隐藏任务
                                        Observable.timer(11, TimeUnit.SECONDS)
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new ComicReadHideTask(new ReaderFeedAd(ComicReadActivityV2.this), className));
                                    }
                                });
                    } else {
                        binding.llAll.removeAllViews();
                    }
                }
            } else {
                binding.llAll.removeAllViews();
            }
        }

        // The lock icon's VIP link is set up every time, whatever branch the ad logic took.
        binding.ivLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.trackEvent(activity, "a33");
                ActivityNavigator.start(VipActivityV3.class);
            }
        });
    }

    /**
     * 轮流使用不同广告位加载底部信息流广告
     */
    public static void loadFeedAd(ComicReadActivityV2 reader) {
        Context context = reader.activity;
        ComicReadFeedAdListener listener = new ComicReadFeedAdListener(reader);
        int count = context.getSharedPreferences("numByReadBottom", Context.MODE_PRIVATE).getInt("numByReadBottom", 0);
        long posId = 7411000095L;
        switch (count) {
            case 1:
                posId = 7411000096L;
                break;
            case 2:
                posId = 7411000097L;
                break;
            case 3:
                posId = 7411000098L;
                break;
        }
        String posLog = "===============posId:" + posId;
        KsScene scene = new KsScene.Builder(posId).adNum(1).build();
        // The KsAdSDK load manager is created once and cached on AdManager for later loads.
        if (AdManager.loadManager == null)
            AdManager.loadManager = KsAdSDK.getLoadManager();
        AdManager.loadManager.loadConfigFeedAd(scene, listener);
        int next = count + 1;
        AppUtils.putInt(context, "numByReadBottom", next > 3 ? 0 : next);
    }

    /**
     * Used by the reward dialog's VIP icon. When the config has week VIP turned on it opens
     * SpecialEventActivity, otherwise the VIP page, and it tracks "D13".
     */
    public void onVipClick(View view) {
        if (AdCache.config != null&&AdCache.config.isWeekVip())
            ActivityNavigator.start(SpecialEventActivity.class);
        else
            ActivityNavigator.start(VipActivityV3.class);

        AppUtils.trackEvent(activity,"D13");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_comic_back:
                // previous and next are taken relative to the catalog's current selection, which
                // showPage keeps in step with the visible page. At either end a toast is shown
                // instead.
                ChapterList previousChapter = catalogDrawer.previous();
                if (previousChapter != null)
                    jumpToChapter(previousChapter, catalogDrawer.indexOf(previousChapter.getChapter_id()));
                else
                    ToastUtils.showToast("到顶啦~前面什么都没有了咯～");
                break;
            case R.id.iv_comic_next:
                ChapterList nextChapter = catalogDrawer.next();
                if (nextChapter != null)
                    jumpToChapter(nextChapter, catalogDrawer.indexOf(nextChapter.getChapter_id()));
                else
                    ToastUtils.showToast("哎呀~已经到底了哦～");
                break;
            case R.id.iv_details:
                // 封面详情
                Bundle bundle = new Bundle();
                bundle.putString("id", comicId);
                ActivityNavigator.start(ComicDetailsActivity.class, bundle);
                break;
            case R.id.bottom_ll_catalog:
                // 目录
                if (chapterList != null) {
                    hideControls();
                    catalogDrawer.show();
                }
                break;
            case R.id.bottom_ll_mode:
                // 切换模式（不支持）
                ToastUtils.showToast("哎呀，这部漫画不支持切换手势噢～");
                break;
            case R.id.bottom_ll_progress:
                // 阅读进度条
                if (chapterList != null) {
                    hideControls();
                    // The panel slides up by its own height and fades in. hideProgressBar and
                    // hideBrightnessBar reverse this.
                    if (!progressBarShown) {
                        progressBarShown = true;
                        binding.flAll.animate().translationY(-binding.flAll.getHeight())
                                .alpha(1.0f).start();
                    }
                }
                break;
            case R.id.bottom_ll_brightness:
                if (chapterList != null) {
                    hideControls();
                    if (!brightnessBarShown) {
                        brightnessBarShown = true;
                        binding.csLoadLayout.animate().translationY(-binding.csLoadLayout.getHeight())
                                .alpha(1.0f).start();
                    }
                }
                break;
            case R.id.iv_share:
                // 分享
                if (chapterList != null) {
                    hideControls();
                    shareHelper.share();
                }
                break;
            case R.id.top_iv_back_off:
                // 退出
                if (userInfo != null && comic != null && comic.getIsFollow() == 0 && needFavoriteCheck)
                    showFavoriteDialog();
                else
                    finish();
                break;
            case R.id.tv_comment:
                if (userInfo != null) {
                    AppUtils.showKeyboard(binding.etPage);
                } else
                    LoginChecker.promptLogin(activity);
                break;
            // Empty or whitespace-only input shows an error. Otherwise the sending flag is set so
            // a failure can restore the text, and the input is cleared at once.
            case R.id.tv_send:
                commentText = binding.etPage.getText().toString().trim();
                if (!commentText.equals("")) {
                    sending = true;
                    commentPresenter.sendComment(comicId, currentContent.getId(), commentText);
                    binding.etPage.setText("");
                    AppUtils.hideKeyboard(binding.etPage);
                } else
                    ToastUtils.showError("评论不能为空");
                break;
            case R.id.iv_mask:
                // 点击引导遮罩
                binding.ivList.setVisibility(View.GONE);
                AppUtils.putBoolean(activity, ComicReadActivityV2.class.getName() + "mask", true);
                if (chapterList != null)
                    hideControls();
                break;
        }
    }

    /**
     * 显示收藏提示弹窗
     */
    public final void showFavoriteDialog() {
        ConfirmDeleteDialogBinding dialogBinding = ConfirmDeleteDialogBinding.inflate(getLayoutInflater());
        PopupDialog dialog = new PopupDialog(activity, dialogBinding.getRoot(), Gravity.CENTER);
        dialog.build();
        dialogBinding.messageText.setText("yoho～要收藏这本漫画吗？");
        dialogBinding.confirmButton.setText("好呀收藏");
        dialogBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                favoritePresenter.addFavorite(comicId);
                dialog.dialog.dismiss();
                finish();
            }
        });
        dialogBinding.cancelButton.setText("残忍拒绝");
        dialogBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dialog.dismiss();
                finish();
            }
        });
        dialog.dialog.show();
    }

    /**
     * 显示顶部和底部工具栏
     */
    public final void showControls() {
        // Shows the bars and leaves fullscreen, guarded by toolbarVisible so repeat calls do not
        // re-animate.
        if (!toolbarVisible) {
            toolbarVisible = true;
            binding.flListAll.animate().translationY(0).alpha(1).start();
            binding.llVerStatus.animate().translationY(0).alpha(1).start();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * 隐藏顶部和底部工具栏
     */
    public final void hideControls() {
        // Slides the top bar up and the bottom bar down by their own heights, fades them out and
        // enters fullscreen.
        if (toolbarVisible) {
            binding.flListAll.animate().translationY(-binding.flListAll.getHeight()).alpha(0).start();
            binding.llVerStatus.animate().translationY(binding.llVerStatus.getHeight()).alpha(0).start();
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            toolbarVisible = false;
        }
    }

    /**
     * 收起亮度面板
     */
    public static void hideBrightnessBar(ComicReadActivityV2 reader) {
        // Resets translation to 0 and alpha to 0, undoing the slide-up from onClick.
        if (reader.brightnessBarShown) {
            reader.binding.csLoadLayout.animate().translationY(0f).alpha(0f).start();
            reader.brightnessBarShown = false;
        }
    }

    /**
     * 收起阅读进度面板
     */
    public static void hideProgressBar(ComicReadActivityV2 reader) {
        if (reader.progressBarShown) {
            reader.binding.flAll.animate().translationY(0f).alpha(0f).start();
            reader.progressBarShown = false;
        }
    }

    /**
     * 判断用户是否允许继续阅读
     */
    public static boolean tryOpenChapter(ComicReadActivityV2 reader, ChapterList info, int position) {
        // 是否可直接阅读
        if (!reader.canReadChapter(info)) {
            if (reader.userInfo == null) {
                // The login dialog is built once and kept in vipDialog. It is shown again only if
                // it is not already visible.
                if (reader.vipDialog == null) {
                    // 显示登录弹窗
                    LoginDialogBinding loginBinding = LoginDialogBinding.inflate(reader.getLayoutInflater());
                    PopupDialog dialog = new PopupDialog(reader.activity, loginBinding.getRoot(), Gravity.CENTER);
                    LoginPromptCancelListener cancelListener = new LoginPromptCancelListener(reader);
                    dialog.dialog.setOnCancelListener(cancelListener);
                    reader.vipDialog = dialog;
                    loginBinding.tvLogin.setOnClickListener(new VipDialogClickListener(reader));
                }
                if (!reader.vipDialog.isShowing()) {
                    reader.vipDialog.dialog.show();
                }
            } else if (!reader.autoBuyChecked) {
                // 显示购买弹窗，选择是否自动购买
                reader.showUnlockDialog(info, position);
            } else if (reader.unlockClickCount == 0 || reader.userInfo.getScore() < info.getPrice()) {
                // 首次或金币不足，显示购买弹窗
                reader.showUnlockDialog(info, position);
            } else {
                // 自动购买
                reader.buyChapter(info, position, true);
            }
            return false;
        }
        return true;
    }

    /**
     * 预加载前后章节
     */
    public final void preloadAdjacentChapters() {
        if (currentContent != null) {
            ChapterList current = catalogDrawer.previous();
            if (current != null && userInfo != null && userInfo.getIsvip() > 1 && userInfo.getIsvip() != 9
                    && canReadChapter(current) && chapterOffsets.get(current.getChapter_id()) == null) {
                purchasePresenter.loadPreviousChapter(current.getWork_id(), current.getChapter_id());
            }
            current = catalogDrawer.next();
            if (current != null && userInfo != null && userInfo.getIsvip() > 1 && userInfo.getIsvip() != 9
                    && canReadChapter(current) && chapterOffsets.get(current.getChapter_id()) == null)
                purchasePresenter.loadNextChapter(current.getWork_id(), current.getChapter_id());
        }
    }

    /**
     * 更新夜间模式
     */
    public final void updateNightMode() {
        // The verVis overlay is faded to full opacity for night mode and to zero otherwise.
        if (nightMode) {
            binding.ivConfig.setImageResource(R.mipmap.icon_brightness_night_open);
            binding.verVis.animate().alpha(1).start();
        } else {
            binding.ivConfig.setImageResource(R.mipmap.icon_brightness_night_close);
            binding.verVis.animate().alpha(0).start();
        }
    }

    public void onRewardDialogClose(View v) {
        rewardDialog.dialog.dismiss();
    }

    /**
     * count is the stored number of ad unlocks left. Above 0 it closes the sheet and starts a
     * rewarded video. Otherwise it opens the week-VIP or VIP page and tracks "D14".
     */
    public void onUnlockDialogClick(int count, View v) {
        if (count > 0) {
            rewardDialog.dialog.dismiss();
            showRewardAdByUnlock(1);
        } else {
            if (AdCache.config != null&&AdCache.config.isWeekVip())
                ActivityNavigator.start(SpecialEventActivity.class);
            else
                ActivityNavigator.start(VipActivityV3.class);

            AppUtils.trackEvent(activity,"D14");
        }
    }

    /**
     * 广告回调处理（解锁）
     */
    public final void handleUnlockType(int type) {
        String typeLog = "=============type" + type;
        switch (type) {
            case 1:// 广告
                Activity activity = this.activity;
                ApiRepository repository = new ApiRepository();
                AppUtils.request(activity, repository.api.unlockByAd(currentChapter.getChapter_id(), 0), new ResultCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        Bean bean = (Bean) o;
                        if (bean != null) {
                            if (bean.getData() != null) {
                                // The returned count is stored minus one as "unLockTimes", so data
                                // 5 leaves 4 for the next dialog.
                                int times = ((Integer) bean.getData()).intValue() - 1;
                                AppUtils.putInt(activity, "unLockTimes", ((Integer) bean.getData()).intValue() - 1);
                                String beanLog = "=============bean:" + times;
                            }
                            // On success it reloads the chapter, marks it bought, refreshes its
                            // catalog row and posts event 114 with "workId/chapterId". Other codes
                            // show the server message.
                            if (bean.getCode() == 200) {
                                purchasePresenter.loadChapter(currentChapter.getWork_id(), currentChapter.getChapter_id());
                                currentChapter.setIs_buy(1);
                                catalogDrawer.adapter.notifyItemChanged(catalogDrawer.indexOf(currentChapter.getChapter_id()));
                                AppUtils.post(new ApiException(114,
                                        currentChapter.getWork_id() + "/" + currentChapter.getChapter_id()));
                                AppUtils.showToast(getSelf(), "章节解锁成功咯");
                            } else {
                                ToastUtils.showError(bean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
                break;
            case 2:// 网赚
                taskManager.completeTask("22", "1");
                break;
        }
    }

    /**
     * Cancelling the ad-unlock sheet closes the reader as well.
     */
    public void onCancelUnlock(DialogInterface dialogInterface) {
        // 点击取消
        rewardDialog.dialog.dismiss();
        finish();
    }

    /**
     * 判断章节是否可阅读（免费/VIP/已购买）
     */
    public final boolean canReadChapter(ChapterList data) {
        if (data.getStatus() == 1 && (userInfo == null || userInfo.getIsvip() == 1 && data.getIs_buy() == 0))
            return false;
        return true;
    }

    /**
     * 跳转到指定章节
     */
    public final void jumpToChapter(ChapterList data, int position) {
        currentChapter = data;
        catalogDrawer.adapter.select(position);
        CatalogDrawer catalog = catalogDrawer;
        if (catalog.popup.isShowing()) {
            catalog.popup.dialog.dismiss();
        }
        // 加载章节内容
        purchasePresenter.loadChapter(data.getWork_id(), data.getChapter_id());
    }

    /**
     * 购买章节，成功后按方向加载上一话、当前话或下一话
     */
    public final void buyChapter(ChapterList chapter, int direction, boolean auto) {
        Activity activity = this.activity;
        ApiRepository repository = new ApiRepository();
        String workId = chapter.getWork_id();
        String chapterIdToBuy = chapter.getChapter_id();
        AppUtils.request(activity, repository.api.buyChapter(workId, chapterIdToBuy), new ResultCallback() {
            @Override
            public void onSuccess(Object o) {
                Bean bean = (Bean) o;
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        if (direction == -1) {
                            Activity host = ComicReadActivityV2.this.activity;
                            if (!AppUtils.isFastClick()) {
                                ToastLoadingBinding tipBinding = ToastLoadingBinding.inflate(LayoutInflater.from(host));
                                tipBinding.tvTip.setText("正在加载上一话");
                                ViewGroup group = (ViewGroup) host.getWindow().getDecorView()
                                        .findViewById(android.R.id.content);
                                // Adds the tip only while the content view holds fewer than 4
                                // children, which keeps tips from stacking on repeated purchases.
                                if (group.getChildCount() < 4) {
                                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tipBinding.llToast.getLayoutParams();
                                    int tipHeight = AppUtils.dp2px(host, 42.0F);
                                    // The tip starts hidden above the screen by status bar height
                                    // plus 42dp. With a 24px status bar and 84px tip it gets
                                    // topMargin -108 and slides down 108 to rest at the top.
                                    int offset = AppUtils.getStatusBarHeight(host) + tipHeight;
                                    layoutParams.topMargin = -offset;
                                    group.addView(tipBinding.getRoot());
                                    tipBinding.llToast.animate().translationY(offset)
                                            .setListener(new TipViewAnimatorListener(tipBinding, group))
                                            .start();
                                }
                            }
                            new Handler().postDelayed(new PreviousChapterRunnable(new BoughtChapter(ComicReadActivityV2.this, chapter)), 2000L);
                        } else if (direction == 0) {
                            purchasePresenter.loadChapter(chapter.getWork_id(), chapter.getChapter_id());
                        } else if (direction == 1) {
                            Context context = ComicReadActivityV2.this.activity;
                            if (!AppUtils.isFastClick()) {
                                Toast toast = Toast.makeText(context, "正在加载下一话", Toast.LENGTH_LONG);
                                toast.setGravity(Gravity.BOTTOM, 0, 0);
                                ToastLoadingBinding tipBinding = ToastLoadingBinding.inflate(LayoutInflater.from(context));
                                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(context.getResources()
                                        .getDisplayMetrics().widthPixels, AppUtils.dp2px(context, 42.0F));
                                params.setMargins(0, 0, 0, 0);
                                tipBinding.llToast.setLayoutParams(params);
                                toast.setView(tipBinding.getRoot());
                                tipBinding.tvTip.setText("正在加载下一话");
                                toast.show();
                            }
                            new Handler().postDelayed(new NextChapterRunnable(new BoughtChapter(ComicReadActivityV2.this, chapter)), 2000L);
                        }
                        // Only a manual purchase from the sheet saves the auto-buy choice and
                        // closes the sheet. An auto purchase leaves both alone.
                        if (!auto && buyDialog != null) {
                            autoBuyPresenter.setAutoBuy(autoBuyChecked ? "1" : "0");
                            buyDialog.dialog.dismiss();
                        }
                        // Every successful purchase marks the chapter bought, redraws its catalog
                        // row and posts event 114. Network failures are ignored in onError.
                        chapter.setIs_buy(1);
                        catalogDrawer.adapter.notifyItemChanged(catalogDrawer.indexOf(chapter.getChapter_id()));
                        AppUtils.post(new ApiException(114, chapter.getWork_id() + "/" + chapter.getChapter_id()));
                        ToastUtils.showToast("章节购买成功咯");
                    } else {
                        ToastUtils.showError(bean.getMsg());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * 显示当前页信息，并保存阅读记录
     */
    public final void showPage(int position, boolean preload) {
        currentContent = (ChapterDetails.Content) contentAdapter.getItem(position);
        if (currentContent != null) {
            binding.tvListStatus.setText(currentContent.getTitle());
            String progress = currentContent.getPosition() + 1 + "/" + currentContent.getCount();
            binding.tvVerStatus.setText(progress);
            binding.sbStatusNumber.setMax(currentContent.getCount() - 1);
            binding.sbStatusNumber.setProgress(currentContent.getPosition());
            catalogDrawer.adapter.select(catalogDrawer.indexOf(currentContent.getId()));
            // The expensive work runs once per chapter change. Scrolling within one chapter writes
            // no history and starts no preload.
            if (!lastReadChapterId.equals(currentContent.getId())) {
                if (preload) {
                    preloadAdjacentChapters();
                }
                ChapterDetails.Content content = currentContent;
                if (comicHistory != null && content != null) {
                    comicHistory.setId(comic.getId());
                    comicHistory.setName(comic.getTitle());
                    comicHistory.setCover(comic.getvThumb());
                    comicHistory.setUid(AdCache.userId);
                    comicHistory.setChapterId(content.getId());
                    comicHistory.setChapterName(content.getTitle());
                    comicHistory.setChapterPosition(content.getPosition());
                    comicHistory.setChapterCount(content.getCount());
                    comicHistory.setUpdateTime(System.currentTimeMillis());
                    // insertOrReplace keeps one record per comic id. A failed write is only
                    // logged, so reading continues.
                    AbstractDao dtoComicHistoryDao = HistoryManager.daoSession.getDtoComicHistoryDao();
                    try {
                        dtoComicHistoryDao.insertOrReplace(comicHistory);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Also stores "comicId/chapterId" under "lastRead".
                    AppUtils.putString(activity, "lastRead", comic.getId() + "/" + content.getId());
                }
                lastReadChapterId = currentContent.getId();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // While showNewUserReward is true, every resume builds and shows a fresh new-user dialog.
        if (showNewUserReward) {
            NewUserDialogBinding rewardBinding = NewUserDialogBinding.inflate(getLayoutInflater());
            PopupDialog newUserDialog = new PopupDialog(activity, rewardBinding.getRoot(), Gravity.CENTER);
            newUserDialog.dialog.setCancelable(true);
            newUserDialog.setLayout(false, false);
            newUserDialog.dialog.setOnDismissListener(new ComicReadDismissListener(this));

            newUserDialog.dialog.callback = new ComicReadCallbackListener(this, newUserDialog);
            SpannableString spannableString = new SpannableString("双倍领取金币x200");
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_coin_1);
            drawable.setBounds(0, 0, AppUtils.dp2px(activity, 34), AppUtils.dp2px(activity, 29));
            ImageSpan imgSpan = new ImageSpan(drawable);
            // Indexes 4 to 6 cover the fifth and sixth characters of the text, which are replaced
            // by the coin icon sized 34×29dp.
            spannableString.setSpan(imgSpan, 4, 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            rewardBinding.tvClose.setText(spannableString);
            rewardBinding.tvClose.setOnClickListener(view -> newUserDialog.dialog.dismiss());

            // Clears welfareTaskPending before finishing task "22", so onTaskFinished does not
            // complete that task again.
            rewardBinding.tvToVip.setOnClickListener(v -> {
                canShowAd = false;
                welfareTaskPending = false;
                taskPresenter.finishTask("22");
                ToastUtils.showIconToast(activity, R.mipmap.icon_toast_welfare, "新人注册福利，100金币已到账。");
                newUserDialog.dialog.dismiss();
            });
            newUserDialog.dialog.show();
        }

        if (animatorSet != null)
            animatorSet.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (animatorSet != null)
            animatorSet.pause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Results for these request codes are passed to the Tencent SDK with the app's shared
        // instance before normal handling.
        if (requestCode == 11101 || requestCode == 10103 || requestCode == 10104)
            Tencent.onActivityResultData(requestCode, resultCode, data, App.tencent);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void finish() {
        super.finish();
        if (fadeTransition)
            overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }

    @Override
    public void onDestroy() {
        // Releases the animation, the adapter's native ad and the banner, then posts event 102 and
        // marks the reader closed.
        super.onDestroy();
        if (animatorSet != null)
            animatorSet.cancel();
        if (contentAdapter != null && contentAdapter.nativeAd != null)
            contentAdapter.nativeAd.destroy();

        if (bannerAd != null) {
            bannerAd.destroy();
        }

        AppUtils.post(new ApiException(102, null));
        AppUtils.putBoolean(activity, "readStatus", false);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ApiException event) {
        // Event 103 reloads the chapter list and unlock counts, and flags the new-user dialog for
        // AdCache users marked new. Events 108 and 109 set the follow flag to 1 or 0 only when
        // their data matches this comic's id.
        switch (event.code) {
            case 103:
                comicPresenter.loadChapterList(comicId);
                purchasePresenter.queryUnlockTimes("2",  1);
                if (AdCache.userInfo != null && AdCache.userInfo.getIsNewUser() == 1)
                    showNewUserReward = true;
                break;
            case 108:
                if (((String) event.data).equals(comic.getId()))
                    comic.setIsFollow(1);
                break;
            case 109:
                if (((String) event.data).equals(comic.getId()))
                    comic.setIsFollow(0);
                break;
        }
    }

    /**
     * 返回键：未收藏时提示收藏
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 ignores auto-repeat from a held key. Returning true consumes back,
        // so the dialog decides when to finish.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0
                && userInfo != null && comic != null && comic.getIsFollow() == 0 && needFavoriteCheck) {
            showFavoriteDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 关闭其他阅读页
     */
    private void closeForeActivity() {
        // Compares exact classes, so only other ComicReadActivityV2 instances are finished, and
        // ones already finishing are skipped.
        List<Activity> activities = ActivityNavigator.activities;
        for (Activity act : activities) {
            if (!act.isFinishing() && act != this && act.getClass() == ComicReadActivityV2.class) {
                act.finish();
            }
        }
    }

    // ============ Presenter 回调 ============

    @Override
    public void onComicLoaded(Bean<Comic> resp) {
        // Only a 200 with data stores the comic and then asks for its chapter list with the
        // intent's comicId.
        if (resp != null && resp.getCode() == 200 && resp.getData() != null) {
            comic = resp.getData();
            comicPresenter.loadChapterList(comicId);
        }
    }

    @Override
    public void onCommentSent(Bean<Object> resp) {
        // A failed send puts the text back and moves the cursor to its end so the user can retry.
        sending = false;
        if (resp != null){
            if (resp.getCode() == 200) {
                ToastUtils.showToast("评论发送成功");
            } else {
                binding.etPage.setText(commentText);
                binding.etPage.setSelection(commentText.length());
                ToastUtils.showError(resp.getMsg());
            }
        }
    }

    @Override
    public void onDetailsLoaded(Bean<ChapterDetails> resp) {
        // Appends a chapter after the current pages, only once the adapter has items. Its offset
        // is the old item count, so with 25 items it starts at 25. A chapter already in
        // chapterOffsets is dropped.
        if (resp != null && resp.getCode() == 200 && resp.getData() != null) {
            List<ChapterDetails.Content> list = buildContentList(resp.getData());
            if (list == null) return;

            if (contentAdapter != null && contentAdapter.getItemCount() > 0) {
                if (chapterOffsets.get(resp.getData().getChapter_id()) != null)
                    return;

                chapterOffsets.put(resp.getData().getChapter_id(), contentAdapter.getItemCount());
                contentAdapter.addItems(list);
            }
        }
    }

    @Override
    public void onDetailsRefreshed(Bean<ChapterDetails> resp) {
        // Prepends a chapter. Every stored offset moves forward by the new list size and the new
        // chapter takes offset 0, keeping the seek bar jumps correct. A chapter already loaded is
        // dropped.
        if (resp != null && resp.getCode() == 200 && resp.getData() != null) {
            List<ChapterDetails.Content> list = buildContentList(resp.getData());
            if (list == null) return;

            if (chapterOffsets.get(resp.getData().getChapter_id()) != null)
                return;

            for (Map.Entry<String, Integer> entry : chapterOffsets.entrySet()) {
                int newValue = entry.getValue() + list.size();
                entry.setValue(newValue);
            }
            chapterOffsets.put(resp.getData().getChapter_id(), 0);

            // With no item list yet the pages become the whole list. Otherwise they are inserted
            // at index 0 with a range notification.
            if (contentAdapter.items == null)
                contentAdapter.replaceItems(list);
            else {
                contentAdapter.items.addAll(0, list);
                contentAdapter.notifyItemRangeInserted(0, list.size());
            }
        }
    }

    @Override
    public void onNewUserRewardLoaded(Bean<Integer> resp) {
        String taskLog = "============taskCompleted" + resp.getCode() + "";
        // On success the coin data is refreshed and a reward toast is shown.
        if (resp.getCode() == 200) {
            coinPresenter.refresh();
            ToastUtils.showIconToast(activity, R.mipmap.icon_toast_welfare, "新人注册福利，200金币已到账。");
        }
    }

    @Override
    public void onTaskLoaded(Bean<Task> resp) {
    }

    @Override
    public void onTaskFinished(Bean<FinishTaskBean> resp) {
        // Completes task "22" with "0" only while welfareTaskPending is true.
        if (resp != null && resp.getCode() == 200 && welfareTaskPending == true) {
            taskManager.completeTask("22", "0");
        }
    }

    @Override
    public void onFavoriteAdded(Bean<String> resp) {
    }

    @Override
    public void onFavoriteRemoved(Bean<String> resp) {
    }

    @Override
    public void onUserInfoLoaded(Bean<UserInfo> resp) {
    }

    @Override
    public void onRawLoaded(Bean resp) {
    }

    @Override
    public void onTokenLoaded(Bean<String> resp) {
    }

    @Override
    public void onCountLoaded(Bean<Integer> resp) {
        String countLog = "============watchAdUnlockChapter:" + JsonUtils.toJson(resp);
        // Stores the server's remaining ad-unlock count, or 0 when data is null. When the key is
        // missing, the unlock dialog shows 50.
        if (resp != null && resp.getCode() == 200) {
            if (resp.getData() != null) {
                int unlockTime = resp.getData();
                AppUtils.putInt(activity, "unLockTimes", unlockTime);
                String timesLog = "============unlockTimes:" + unlockTime;
            } else {
                AppUtils.putInt(activity, "unLockTimes", 0);
            }
        }
    }

    @Override
    public void onClearCacheResult(Bean resp) {
        coinPresenter.refresh();
    }

    @Override
    public void onDetailsUpdated(Bean<ChapterDetails> resp) {
        if (resp == null)
            return;
        // Replaces all content with one chapter at offset 0. If it matches the saved history
        // chapter, the saved page is restored when it is in range: position 12 in a 30-item list
        // scrolls to 12, and position 40 does not scroll.
        if (resp.getCode() == 200 && resp.getData() != null) {
            List<ChapterDetails.Content> list = buildContentList(resp.getData());
            if (list == null) return;

            chapterOffsets.clear();
            chapterOffsets.put(resp.getData().getChapter_id(), 0);
            contentAdapter.items.clear();
            contentAdapter.items.addAll(list);
            contentAdapter.notifyDataSetChanged();
            int position = (comicHistory != null && resp.getData().getChapter_id().equals(comicHistory.getChapterId())) ? comicHistory.getChapterPosition() : 0;
            if (position >= 0 && position < list.size())
                layoutManager.scrollToPosition(position);

            // Only users with VIP level above 1 other than 9 trigger the neighbour preload on this
            // first page.
            if (userInfo != null && userInfo.getIsvip() > 1 && userInfo.getIsvip() != 9)
                showPage(position, true);
            else
                showPage(position, false);
        } else if (resp.getCode() == 301 && resp.getData() != null) {
            List<ChapterDetails.Content> list = buildContentList(resp.getData());
            if (list == null) return;

            chapterOffsets.clear();
            chapterOffsets.put(resp.getData().getChapter_id(), 0);
            contentAdapter.items.clear();
            contentAdapter.items.addAll(list);
            contentAdapter.notifyDataSetChanged();
            layoutManager.scrollToPosition(0);
            showPage(0, false);

            if (userInfo == null)
                LoginChecker.promptLogin(activity);
            else
                showUnlockDialog(currentChapter, 0);
        }
    }

    @Override
    public void onComicRead(Bean<String> resp) {
        if (resp != null && resp.getCode() == 200 && resp.getData() != null) {
            // The chapter list arrives encoded and must go through TextCodec before Gson can
            // parse it.
            chapterList = JsonUtils.gson.fromJson(TextCodec.decode(resp.getData()), new TypeToken<List<ChapterList>>() {
            }.getType());
            // A reader started without a chapter list gets built here, once the list is decoded.
            initReader();
        }
    }

    @Override
    public void onError(Throwable e) {
        // A comment that could not be sent goes back into the input.
        if (sending) {
            // Any other failure reaching here is ignored, because only the sending flag is
            // checked.
            sending = false;
            binding.etPage.setText(commentText);
            binding.etPage.setSelection(commentText.length());
            ToastUtils.showError("请求失败");
        }
    }

    /**
     * 补全每页的章节信息，需要时在末尾追加一页广告
     */
    public final List<ChapterDetails.Content> buildContentList(ChapterDetails details) {
        List<ChapterDetails.Content> content = details.getContent();
        if (content != null) {
            for (int i = 0; i < content.size(); i++) {
                ChapterDetails.Content page = content.get(i);
                page.setId(details.getChapter_id());
                page.setTitle(details.getTitle());
                page.setPosition(i);
                page.setCount(content.size());
            }
            // Adds one ad page when ads and this ad slot are on, the chapter has pages, and the
            // user is logged out or has VIP level 1 or 6.
            if (AdCache.config.getAdStatus() == 1
                    && AdCache.config.getAdDisplay().getAd945684964() == 1 && content.size() > 0) {
                if (userInfo == null || userInfo.getIsvip() == 1 || userInfo.getIsvip() == 6) {
                    // The ad page is a copy of the last page with type 1, so it keeps position
                    // count-1. A 20-page chapter gives 21 items, and the ad page shows "20/20".
                    ChapterDetails.Content adPage = JsonUtils.copy(content.get(content.size() - 1),
                            ChapterDetails.Content.class);
                    adPage.setType(1);
                    content.add(adPage);
                }
            }
            return content;
        }
        return null;
    }

    /**
     * Records the chapter and direction, then shows the purchase sheet. Needs userInfo to be
     * non-null, since the balance is read directly.
     */
    public final void showUnlockDialog(final ChapterList chapter, final int position) {
        currentChapter = chapter;
        this.pendingPosition = position;
        // The sheet is built once. Closing it hides the toolbars and turns pull refresh and
        // load-more back on, which are switched off while it shows.
        if (buyDialog == null) {
            commentDialogView = DialogBuyChapterBinding.inflate(getLayoutInflater());
            PopupDialog popupDialog = new PopupDialog(this.activity, commentDialogView.getRoot(), Gravity.BOTTOM);
            popupDialog.dialog.setOnCancelListener((DialogInterface dialog) -> buyDialog.dialog.dismiss());

            popupDialog.dialog.setOnDismissListener((DialogInterface dialog) -> {
                hideControls();// 关闭弹窗后隐藏工具栏并恢复刷新
                binding.slLayout.setRefreshEnabled(true);
                binding.slLayout.setLoadMoreEnabled(true);
            });
            popupDialog.setLayout(true, false);
            popupDialog.dimBehind = false;
            popupDialog.build();
            buyDialog = popupDialog;

            commentDialogView.imageLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buyDialog.dialog.dismiss();
                }
            });
        }

        commentDialogView.textBalance.setText("需支付" + chapter.getPrice() + "金币 ");
        String tip = "金币余额:" + userInfo.getScore();
        commentDialogView.textTitle.setText(tip);
        // The balance is computed when the sheet opens. Score 120 against price 50 leaves 70 and
        // buys, while score 30 leaves -20 and opens the wallet page.
        int remaining = userInfo.getScore() - chapter.getPrice();
        commentDialogView.textPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (remaining >= 0) {
                    buyChapter(chapter, position, false);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("comicId", comicId);
                    ActivityNavigator.start(WalletActivity.class, bundle);
                }
            }
        });
        // This listener replaces the plain dismiss set when the sheet was built, so closing the
        // purchase sheet also opens the ad-unlock sheet.
        commentDialogView.imageLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyDialog.dialog.dismiss();

                // Falls back to 50 when the stored count is missing or the read throws.
                int unlockTime = 50;
                try {
                    unlockTime = activity.getSharedPreferences("unLockTimes", Context.MODE_PRIVATE).getInt("unLockTimes", 50);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final int unlockTime50 = unlockTime;
                // The reward sheet and its pulse animation are created only on first use.
                // Cancelling the sheet closes the reader through onCancelUnlock.
                if (rewardDialog == null) {
                    unlockDialogView = UnlockChapterBinding.inflate(getLayoutInflater());
                    PopupDialog dialog = new PopupDialog(activity, unlockDialogView.getRoot(), Gravity.BOTTOM);
                    dialog.setLayout(true, false);
                    dialog.dialog.setOnCancelListener((DialogInterface d) -> onCancelUnlock(d));
                    dialog.dimBehind = false;
                    dialog.build();
                    rewardDialog = dialog;
                    unlockDialogView.ivCheck.setOnClickListener((View w) -> onVipClick(w));
                    unlockDialogView.ivBackground.setOnClickListener((View v2) -> onRewardDialogClose(v2));
                    animatorSet = AttentionAnimator.createScaleAnimator(unlockDialogView.ivCheck, 0.8f);
                    animatorSet.start();
                }
                unlockDialogView.tvBalance.setText(unlockTime50 + " ");
                // With unlocks left it shows the ad-unlock text and the VIP icon. At zero or below
                // it hides both and offers VIP.
                if (unlockTime50 > 0) {
                    unlockDialogView.tvPrice.setText(getString(R.string.dialog_unlock_content));
                    unlockDialogView.tvTitle.setText(getString(R.string.dialog_unlock_title));
                    unlockDialogView.ivClose.setImageResource(R.mipmap.icon_person);
                    unlockDialogView.tvUnlock.setText("看广告解锁章节");
                    unlockDialogView.ivCheck.setVisibility(View.VISIBLE);
                    unlockDialogView.llContent.setVisibility(View.VISIBLE);
                } else {
                    unlockDialogView.tvPrice.setText(getString(R.string.dialog_unlock_content_not));
                    unlockDialogView.tvTitle.setText(getString(R.string.dialog_unlock_title_not));
                    unlockDialogView.ivClose.setImageResource(R.mipmap.icon_person_not);
                    unlockDialogView.tvUnlock.setText("等不及，开通会员看");
                    unlockDialogView.ivCheck.setVisibility(View.GONE);
                    unlockDialogView.llContent.setVisibility(View.GONE);
                }
                unlockDialogView.tvUnlock.setOnClickListener((View v2) -> {
                    onUnlockDialogClick(unlockTime50, v2);
                });
                rewardDialog.dialog.show();
            }
        });
        // The checkbox only flips autoBuyChecked in memory. It is saved only when buyChapter
        // succeeds from this sheet.
        commentDialogView.imageRight.setImageResource(autoBuyChecked ? R.mipmap.icon_checked : R.mipmap.icon_unchecked);
        commentDialogView.layoutContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                autoBuyChecked = !autoBuyChecked;
                commentDialogView.imageRight.setImageResource(autoBuyChecked ? R.mipmap.icon_checked : R.mipmap.icon_unchecked);
            }
        });
        commentDialogView.textAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.reportVipClick(activity, userInfo.getId(), comicId);
                Bundle bundle = new Bundle();
                bundle.putString("comicId", comicId);
                ActivityNavigator.start(VipActivityV3.class, bundle);
            }
        });
        commentDialogView.textAction.setOnClickListener((v) -> {
            AppUtils.reportVipClick(activity, userInfo.getId(), comicId);
            Bundle bundle = new Bundle();
            bundle.putString("comicId", comicId);
            ActivityNavigator.start(VipActivityV3.class, bundle);
        });
        // Opening the sheet again while it is visible is skipped. Each real opening counts toward
        // unlockClickCount, so the next locked chapter can be bought silently under auto-buy.
        if (!buyDialog.isShowing()) {
            binding.slLayout.setRefreshEnabled(false);
            binding.slLayout.setLoadMoreEnabled(false);
            buyDialog.dialog.show();
            showControls();
            unlockClickCount++;
        }
    }

    /**
     * 加载激励视频广告解锁章节
     * @param type 解锁类型
     */
    public final void showRewardAdByUnlock(final int type) {
        showNewUserReward = false;
        if (!AppUtils.isFastClick()) {
            String typeLog = "=============type" + type;
            final Context context = this.activity;
            RewardAdListener listener = new RewardAdListener(this, type);
            int unlockCount = context.getSharedPreferences("adReadUnlock", Context.MODE_PRIVATE).getInt("adReadUnlock", 0);
            long posId = 7411000105L;
            // Alternates between two ad positions with a counter stored under "adReadUnlock".
            // Count 0 picks the first and 1 the second, and after a load 0 becomes 1 and 1 wraps
            // back to 0 because 2 is above 1.
            switch (unlockCount) {
                case 0:
                    posId = 7411000105L;
                    break;
                case 1:
                    posId = 7411000104L;
                    break;
            }
            String countLog = "=================count:" + unlockCount + "id:" + posId;
            KsScene scene = AdLogger.createRewardScene(posId);
            if (AdManager.loadManager == null)
                AdManager.loadManager = KsAdSDK.getLoadManager();
            AdManager.loadManager.loadRewardVideoAd(scene, listener);
            unlockCount = unlockCount + 1;
            unlockCount = unlockCount > 1 ? 0 : unlockCount;
            AppUtils.putInt(context, "adReadUnlock", unlockCount);
        }
    }

}

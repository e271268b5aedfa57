/*
 * Runs the app's main screen: four bottom tabs switch fragments in a TabPagerAdapter, and an event
 * bus drives most of the rest. initViews must run before initData, because it restores the cached
 * user into AdCache, creates the view models and builds comicFragment and pagerAdapter, which
 * initData's listeners use. Session state is shared through the static AdCache fields and the
 * AdCache.userLiveData stream, which this class both feeds and observes. Server results come back
 * through the callback interfaces (config, user info, token, banner, task). Bus events of type
 * ApiException, keyed by an integer code, trigger refreshes, login steps, tab changes and an
 * interstitial ad.
 */
package com.lorrilia.comic.mvvm.view.activity;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.lorrilia.comic.app.App;
import com.lorrilia.comic.mvvm.model.bean.AD;
import com.lorrilia.comic.mvvm.model.bean.Config;
import com.lorrilia.comic.mvvm.model.bean.FinishTaskBean;
import com.lorrilia.comic.mvvm.model.bean.LoginConfig;
import com.lorrilia.comic.mvvm.model.bean.Task;
import com.lorrilia.comic.mvvm.model.bean.UserInfo;
import com.lorrilia.comic.mvvm.model.bean.Version;
import com.lorrilia.comic.mvvm.view.widget.OpenBookView;
import com.lorrilia.yidan.R;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.melvitix.tool.bean.Bean;
import com.melvitix.tool.widget.BottomNavigationBar;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import core.comic.main.mvvm.viewmodel.UserViewModel;
import com.comic.app.mvvm.viewmodel.TaskPresenter;
import com.app.main.mvvm.presenter.AdBannerPresenter;
import com.reader.core.mvvm.viewmodel.WxLoginPresenter;
import core.comic.main.mvvm.viewmodel.ConfigViewModel;
import app.ad.core.manager.AdManager;
import app.history.LoginChecker;
import app.ui.main.mvvm.viewmodel.DataPresenterImpl;
import core.comic.main.mvvm.contract.ConfigPresenter;
import core.comic.main.mvvm.contract.SignInPresenter;
import app.ui.callback.ConfigCallback;
import app.ui.callback.UserInfoCallback;
import com.app.main.mvvm.contract.AdBannerView;
import core.comic.main.mvvm.contract.SignInView;
import com.reader.core.mvvm.view.LoginSmsView;
import core.comic.main.mvvm.contract.TaskCallback;
import core.comic.main.mvvm.contract.UserPresenter;
import app.lib.support.common.helper.tools.AppUtils;
import core.comic.main.mvvm.view.util.SessionExpiredEvent;
import core.comic.main.mvvm.view.dialog.AdDialogBuilder;
import core.comic.main.mvvm.view.listener.HomeScrollListener;
import app.ui.listener.MainCancelClickListener;
import app.ui.listener.MainDialogCloseListener;
import app.ui.listener.MainExitClickListener;
import app.ui.listener.MainInterstitialAdListener;
import app.ui.listener.ScrollButtonRunnable;
import core.comic.main.mvvm.view.action.ScrollChangeListener;
import app.ui.fragment.WelfareFragment;
import app.ui.fragment.YouliaoFragment;
import app.ui.fragment.MineFragment;
import core.comic.main.mvvm.view.fragment.BookshelfFragment;
import core.comic.main.mvvm.view.fragment.ComicFragment;
import app.ui.binding.ConfirmDeleteDialogBinding;
import app.ui.binding.MainBottomBarBinding;
import app.ui.binding.DialogVersionBinding;
import app.comic.core.config.AdCache;
import core.comic.main.global.AppFlags;
import core.comic.main.global.event.OpenBookEvent;
import app.widget.dialog.PopupDialog;
import app.base.core.net.ApiException;
import core.tool.base.util.TabPagerAdapter;
import app.base.core.common.ActivityNavigator;
import core.tool.base.util.TextCodec;
import app.download.DownloadTracker;
import app.ui.BindingActivity;
import core.common.base.BusFactory;
import app.tool.core.toast.ToastUtils;
import app.util.log.AdLogger;
import com.tencent.tauth.Tencent;

public class MainActivity extends BindingActivity<MainBottomBarBinding> implements UserInfoCallback,
        ConfigCallback, AdBannerView, SignInView,
        LoginSmsView, TaskCallback {
    /**
     * Created in initViews but never added to the fragments list. Only event 123 uses it, to set
     * its loading state.
     */
    public WelfareFragment welfareFragment;
    public WxLoginPresenter wxLoginPresenter;
    public UserPresenter accountViewModel;
    public ConfigPresenter configPresenter;
    public SignInPresenter userViewModel;
    public AdBannerPresenter adBannerPresenter;
    public TaskPresenter taskDataViewModel;
    /**
     * Holds the data of the latest userLiveData value. It is null when logged out, and that null
     * is what lets events 104 to 106 start a login.
     */
    public UserInfo userInfo;
    public UnifiedInterstitialAD interstitialAd;
    /**
     * Set by event 120 and cleared in onResume, but only once AdCache.userInfo is non-null.
     */
    public boolean needUserInfoRefresh;
    public ComicFragment comicFragment;
    /**
     * One Timer shared by every scheduleTaskReminder call; each call that finds an open task adds
     * a new one-shot TimerTask to it.
     */
    public Timer timer = new Timer();
    /**
     * Events 129 fill in this field, pendingSubTabIndex and hasPendingTab, and onResume applies
     * them once and then clears the flag. A one-part path leaves the sub index at its earlier
     * value.
     */
    public int pendingTabIndex = 0;
    public int pendingSubTabIndex = 0;
    public boolean hasPendingTab = false;
    /**
     * Created in initViews; it shows the fragment for a tab position in the R.id.fl container.
     */
    public TabPagerAdapter pagerAdapter;
    public List<Fragment> fragments;


    @Override
    public void onClick(View view) {

    }

    @Override
    public void initData() {
        // post defers this until after layout, so getWidth and getHeight return measured sizes;
        // run directly in initData, they could still be 0.
        binding.relativeLayout.post(new Runnable() {
            @Override
            public void run() {
                AdCache.screenWidth = binding.relativeLayout.getWidth();
                AdCache.screenHeight = binding.relativeLayout.getHeight();

                // The current time in milliseconds, as a string, is the only argument of the login
                // request.
                wxLoginPresenter.requestLogin(String.valueOf(System.currentTimeMillis()));
            }
        });

        binding.bottomBar.setOnSelectListener(new BottomNavigationBar.OnSelectListener() {
            @Override
            public void onSelected(int position) {
                // Switches the visible fragment first, then broadcasts code 100 with the position,
                // which onEvent uses to update enabled state or load the bookshelf ad.
                pagerAdapter.setCurrentTab(position);
                AppUtils.post(new ApiException(100, position));
            }
        });

        comicFragment.setScrollListener(new HomeScrollListener() {
            @Override
            public void onScrolled(int maxScroll, int scrollY) {
                // Scroll progress, capped at 1. For example, maxScroll 400 and scrollY 300 give
                // 0.75, which is above 0.5, so header mode turns on. With maxScroll 0, a positive
                // scroll gives Infinity, which is capped to 1, and a scroll of 0 gives NaN, which
                // fails both checks and falls to the off branch.
                float ratio = 1f * scrollY / maxScroll;

                if (ratio > 1f) {
                    ratio = 1f;
                }

                // State is flipped only on a change, so setHeaderMode is called once per crossing
                // of the 0.5 mark and not on every scroll event.
                if (ratio > 0.5f) {
                    if (!isEnabled()) {
                        setEnabled(true);
                        comicFragment.setHeaderMode(true);
                    }
                } else {
                    if (isEnabled()) {
                        setEnabled(false);
                        comicFragment.setHeaderMode(false);
                    }
                }
            }
        });
    }

    /**
     * Arms one 15-minute reminder when a user is cached and the cached "taskList" has an open task
     * with id 6, 7, 8 or 9. onTaskFinished calls this again after each successful finish, so
     * reminders repeat while tasks stay open. Login (event 103) and initViews call it too.
     */
    public final void scheduleTaskReminder() {
        TimerTask task = new TimerTask() {

            @Override
            public void run() {
                // Always reports task "6", whichever of the ids 6 to 9 armed the timer. It then
                // posts code 122 so the account is refreshed.
                taskDataViewModel.finishTask("6");

                AppUtils.post(new ApiException(122, null));
                this.cancel();
            }
        };

        // Reads the list saved in the cache under "taskList". A missing cache entry skips
        // scheduling entirely.
        List<Task.Item> taskList = AppUtils.getCache(activity, "taskList", new TypeToken<List<Task.Item>>() {
        });

        if (AdCache.userInfo != null && taskList != null) {
            for (int i = 0; i < taskList.size(); i++) {
                Task.Item task1 = taskList.get(i);
                String type = task1.getTask_id();

                // A TimerTask can be scheduled only once, so stop at the first unfinished task
                if (type.equals("6") &&
                        task1.getComplete_status() == 0) {
                    // 15 * 60 * 1000 = 900,000 ms, which is 15 minutes.
                    timer.schedule(task, 15 * 60 * 1000);
                    break;
                } else if (type.equals("7") &&
                        task1.getComplete_status() == 0) {
                    timer.schedule(task, 15 * 60 * 1000);
                    break;
                } else if (type.equals("8") &&
                        task1.getComplete_status() == 0) {
                    timer.schedule(task, 15 * 60 * 1000);
                    break;
                } else if (type.equals("9") && task1.getComplete_status() == 0) {
                    timer.schedule(task, 15 * 60 * 1000);
                    break;
                }
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onLoginConfig(Bean<String> bean) {
        // The payload is run through TextCodec.decode and then parsed by Gson into LoginConfig.
        // Its app id and secret are stored in AdCache for later use. Non-200 or null beans are
        // ignored.
        if (bean != null && bean.getCode() == 200) {
            String key = TextCodec.decode(bean.getData());
            Gson gson = new Gson();
            LoginConfig config = gson.fromJson(key, LoginConfig.class);
            AdCache.appId = config.getAppid();
            AdCache.appSecret = config.getAppsecret();
        }
    }

    @Override
    public void onTaskFinished(Bean<FinishTaskBean> bean) {
        // Code 122 makes onEvent refresh the account, and the reminder is then re-armed for the
        // next open task.
        if (bean != null && bean.getCode() == 200) {
            AppUtils.post(new ApiException(122, null));
            scheduleTaskReminder();
        }
    }

    @Override
    public void onUserInfoFailed(Bean<UserInfo> bean) {
        // A null bean is ignored. Otherwise the server message is shown whenever the code is not
        // 200 or the data is missing.
        if (bean != null) {
            if (bean.getCode() != 200 || bean.getData() == null) {
                ToastUtils.showError(bean.getMsg());
            }
        }
    }

    @Override
    public void initViews() {
        // The cached user must be restored before anything else, because AdCache.userId and
        // accessToken come from it and the refresh below runs only when it exists.
        AdCache.userInfo = AppUtils.getCache(activity, "userInfo",
                new TypeToken<UserInfo>() {
                });

        // A bean with no code and no data stands for logged out. It is published as-is when
        // nothing is cached.
        Bean<UserInfo> userBean = new Bean<>();

        if (AdCache.userInfo != null) {
            userBean.setCode(200);
            userBean.setData(AdCache.userInfo);
            AdCache.userId = AdCache.userInfo.getId();
            AdCache.accessToken = AdCache.userInfo.getAccess_token();
        }

        // The value is seeded before observe, so the observer gets this cached or empty bean as
        // soon as the activity is started.
        AdCache.userLiveData.setValue(userBean);
        AdCache.userLiveData.observe(this, new Observer<Bean<UserInfo>>() {
            @Override
            public void onChanged(Bean<UserInfo> s) {
                userInfo = s.getData();

                // A successful bean is written back to the cache. A failed or empty one posts
                // SessionExpiredEvent, but only when LoginChecker.sessionExpired is set.
                if (s.getCode() == 200 && s.getData() != null) {
                    AppUtils.putCache(activity, "userInfo", s.getData());
                } else if (LoginChecker.sessionExpired) {
                    BusFactory.getBus().post(new SessionExpiredEvent());
                }
            }
        });
        accountViewModel = AppUtils.getViewModel(this,
                DataPresenterImpl.class);

        if (AdCache.userInfo != null) {
            // The account is refreshed only for a restored user; a logged-out start makes no user
            // request.
            accountViewModel.refresh();
        }
        configPresenter = AppUtils.getViewModel(this,
                ConfigViewModel.class);
        configPresenter.load();
        userViewModel = AppUtils.getViewModel(this, UserViewModel.class);

        adBannerPresenter = AppUtils.getViewModel(this, AdBannerPresenter.class);
        wxLoginPresenter = AppUtils.getViewModel(this, WxLoginPresenter.class);
        taskDataViewModel = AppUtils.getViewModel(this, TaskPresenter.class);

        // Requests ad slot "9". The result comes back in onBannerLoaded.
        adBannerPresenter.loadAds("9");

        // The icon and title arrays are parallel: index i belongs to tab position i, matching the
        // order of the fragments list below.
        binding.bottomBar.setUncheckedIcons(new int[]{
                R.mipmap.icon_nav_comic_unchecked,
                R.mipmap.icon_nav_shelf_unchecked,
                R.mipmap.icon_nav_youliao_unchecked,
                R.mipmap.icon_nav_my_unchecked
        }).setCheckedIcons(new int[]{
                R.mipmap.icon_nav_comic_0,
                R.mipmap.icon_nav_shelf_0,
                R.mipmap.icon_nav_youliao_normal,
                R.mipmap.icon_nav_my_0
        }).setTitles(new String[]{
                "漫画",
                "书架",
                "有料",
                "我的"
        }).setSelectedColor(ContextCompat.getColor(activity, R.color.text_9))
                .setUnselectedColor(ContextCompat.getColor(activity, R.color.text_3))
                .build();

        // The order here fixes the tab positions: 0 comic, 1 bookshelf, 2 youliao, 3 mine. Code
        // 100, selectTab and event 129 all rely on this order.
        fragments = new ArrayList<>();
        comicFragment = new ComicFragment();
        fragments.add(comicFragment);
        fragments.add(new BookshelfFragment());
        welfareFragment = new WelfareFragment();
        fragments.add(new YouliaoFragment());
        fragments.add(new MineFragment());

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, R.id.fl);
        pagerAdapter.setCurrentTab(0);

        scheduleTaskReminder();

        Intent intent = getIntent();

        if (intent != null) {
            Bundle bundle = intent.getExtras();

            if (bundle != null) {
                // A push extra "msg" must be a decimal integer, because Integer.parseInt throws on
                // anything else. Null and empty strings are skipped.
                String id = bundle.getString("msg");

                if (id != null && !id.equals("")) {
                    AdCache.pushTarget = Integer.parseInt(id);
                }
            }
        }

        // Any nonzero push target opens tab 1. It is then reset to 0, so it is handled once and
        // not again on later launches.
        if (AdCache.pushTarget != 0) {
            selectTab(1,0);
            pagerAdapter.setCurrentTab(1);
            AdCache.pushTarget = 0;
        }
    }

    /**
     * Only tabs 0 and 1 change the state. It is enabled only when the comic scroll ratio is
     * exactly 1 and disabled for anything less. Other positions leave it unchanged.
     */
    public final void updateNavState(int position) {
        if (position == 0 || position == 1) {
            float scrollRatio = comicFragment.getScrollRatio();

            if (scrollRatio == 1f) {
                if (!isEnabled()) {
                    setEnabled(true);
                }
            } else {
                if (isEnabled()) {
                    setEnabled(false);
                }
            }
        }
    }

    /**
     * Moves the bottom bar. The sub-tab index is only applied to the comic tab (position 0) and is
     * ignored for the other tabs.
     */
    public void selectTab(int position, int subTabPosition) {
        binding.bottomBar.setCurrentItem(position);

        if (position == 0) {
            comicFragment.setPageIndex(subTabPosition);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Results for these three request codes are handed to the Tencent SDK together with
        // App.tencent, before the normal handling in super.
        if (requestCode == 11101 || requestCode
                == 10103 || requestCode == 10104) {
            Tencent.onActivityResultData(requestCode, resultCode, data, App.tencent);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showError(e.getMessage());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press shows the exit dialog and consumes the key. Auto-repeat
        // events, and all other keys, go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            ConfirmDeleteDialogBinding exitView = ConfirmDeleteDialogBinding.inflate(getLayoutInflater());
            PopupDialog exitPopupDialog = new PopupDialog(activity, exitView.getRoot(), Gravity.CENTER);
            exitPopupDialog.build();
            exitView.messageText.setText("主人你真的要离开我吗！");
            exitView.cancelButton.setText("我再看看");
            exitView.cancelButton.setOnClickListener(new MainCancelClickListener(this, exitPopupDialog));
            exitView.confirmButton.setText("去意已决");
            exitView.confirmButton.setOnClickListener(new MainExitClickListener(this, exitPopupDialog));
            exitPopupDialog.dialog.show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onConfigLoaded(Bean<Config> bean) {
        // A valid config is always cached and stored in AdCache. The update dialog appears only
        // when the version type is positive and versionCode is above 44. For example, type 1 with
        // code 45 gives a dialog the user can dismiss, and type 2 with code 45 gives one that
        // cannot be cancelled.
        if (bean != null && bean.getCode() == 200 && bean.getData() != null) {
            AppUtils.putCache(activity, "config", bean.getData());
            AdCache.config = bean.getData();
            Version version = bean.getData().getVersion();

            if (version != null && version.getType() > 0 && version.getVersionCode() > 44) {
                DialogVersionBinding contentView = DialogVersionBinding.inflate(getLayoutInflater());
                contentView.descText.setText(version.getTitle());
                contentView.updateText.setText(version.getSubtitle());
                contentView.dateText.setText(version.getContent());

                // setOnScrollChangeListener on a View needs API 23, so older devices get no scroll
                // listener or scroll-button runnable.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    contentView.dateText.setMovementMethod(ScrollingMovementMethod.getInstance());
                    contentView.dateText.setOnScrollChangeListener(new ScrollChangeListener(this, contentView));
                    contentView.dateText.post(new ScrollButtonRunnable(this, contentView));
                }

                PopupDialog versionPopupDialog = new PopupDialog(getSelf(),
                        contentView.getRoot(), Gravity.CENTER);
                versionPopupDialog.setLayout(true, false);
                versionPopupDialog.build();

                // Type 2 makes the dialog impossible to cancel. It hides the close button and
                // turns the title into a link that is tracked and then opened in an external
                // viewer.
                if (version.getType() == 2) {
                    versionPopupDialog.cancelable = false;
                    versionPopupDialog.dialog.setCancelable(false);
                    contentView.closeButton.setVisibility(View.GONE);
                    contentView.titleText.setVisibility(View.VISIBLE);
                    contentView.titleText.setOnClickListener(view -> {
                        AppUtils.trackEvent(activity, "https://at.umtrack.com/H1rauC");
                        Uri uri = Uri.parse("https://at.umtrack.com/H1rauC");
                        startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    });
                } else {
                    contentView.titleText.setVisibility(View.GONE);
                    contentView.closeButton.setOnClickListener(new MainDialogCloseListener(this, versionPopupDialog));
                }

                // Runs before show, so the size button already says install or upgrade when the
                // dialog first appears.
                bindDownloadAction(versionPopupDialog, contentView, version);
                versionPopupDialog.dialog.show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Closes the book-opening view left open after launching the reader from OpenBookEvent.
        if (binding.openBookView.isOpened()) {
            binding.openBookView.close();
        }

        if (needUserInfoRefresh) {
            if (AdCache.userInfo != null) {
                needUserInfoRefresh = false;
            }
        }

        // Applies a tab request posted by event 129 while the activity was in the background, then
        // clears it so it runs once.
        if (hasPendingTab) {
            selectTab(pendingTabIndex, pendingSubTabIndex);
            hasPendingTab = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ApiException event) {
        switch (event.code) {
            case 99:
                ToastUtils.showError("网络连接失败啦～，检查网络后重新试试吧！");
                break;
            case 100:
                // For code 100 the data is the boxed Integer position sent by the bottom bar
                // listener. Cases 0 to 3 match the fragment order.
                int status = (int) event.data;
                switch (status) {
                    case 0:
                        updateNavState(comicFragment.getPosition());
                        break;
                    case 1:
                        if (!isEnabled()) {
                            setEnabled(true);
                        }
                        // Users with isvip above 1, other than 9, skip the ad. For example, isvip
                        // 2 skips it, while 1 or 9 see it.
                        if (userInfo != null && userInfo.getIsvip() > 1 && userInfo.getIsvip() != 9) {

                        } else {
                            // Once the flag is true, later bookshelf selections return from
                            // onEvent at once, so the interstitial is requested only on the first
                            // bookshelf visit while the flag stays set.
                            Boolean flag = AppFlags.flags.get("interstitialAdByBookshelf");
                            if (flag != null && flag) {
                                return;
                            }
                            AppFlags.flags.put("interstitialAdByBookshelf", true);
                            MainInterstitialAdListener listener = new MainInterstitialAdListener(this);
                            // The stored "adShelf" counter picks the slot. A value of 1 selects
                            // the second id, and any other value keeps the first. Values above 1
                            // are written back as 0.
                            int adShelf = activity.getSharedPreferences("adShelf", 0).getInt("adShelf", 0);
                            String id = "7411000119";

                            if (adShelf == 0) {
                                id = "7411000119";
                            } else if (adShelf == 1) {
                                id = "7411000118";
                            }
                            String message = "=================count:" + adShelf + "id:" + id;
                            KsScene scene = AdLogger.createRewardScene(Long.parseLong(id));
                            // The KsAdSDK load manager is created lazily on first use and kept in
                            // the static AdManager field.
                            if (AdManager.loadManager == null) {
                                AdManager.loadManager = KsAdSDK.getLoadManager();
                            }
                            AdManager.loadManager.loadInterstitialAd(scene, listener);
                            adShelf = adShelf > 1 ? 0 : adShelf;
                            AppUtils.putInt(activity, "adShelf", adShelf);
                        }
                        break;
                    case 2:
                    case 3:
                        if (!isEnabled()) {
                            setEnabled(true);
                        }
                        break;

                }
                break;

            case 101:
                // For code 101 the data is an Integer tab position, which is checked the same way
                // as case 0 above.
                updateNavState((int) event.data);
                break;

            case 103:
                // Clears all sticky bus events before the login-success work. It then re-arms the
                // task reminder and, when a user is present, reports the sign-in to MobclickAgent
                // with the type string as the provider.
                BusFactory.getBus().removeAllStickyEvents();
                scheduleTaskReminder();
                ToastUtils.showToast(activity, "登录成功啦~");

                if (AdCache.userInfo != null) {
                    String type = (String) event.data;

                    if (type != null) {
                        MobclickAgent.onProfileSignIn(type, AdCache.userInfo.getIdnumber());
                    }
                }
                break;

            case 104:
                // Cases 104 to 106 act only while logged out. 105 passes the data as the second
                // login argument, and 106 passes it as the first.
                if (userInfo == null) {
                    String phone = (String) event.data;
                    userViewModel.sendCode(phone);
                }
                break;

            case 105:
                if (userInfo == null) {
                    userViewModel.loginWith(null, (String) event.data);
                }
                break;

            case 106:
                if (userInfo == null) {
                    userViewModel.loginWith((String) event.data, null);
                }
                break;

            case 110:
                ToastUtils.showToast("支付成功");
                accountViewModel.refresh();
                break;

            case 111:
            case 112:
                accountViewModel.refresh();
                break;

            case 114:
                accountViewModel.refresh();
                break;

            case 118:
                ToastUtils.showToast("yohoo~分享成功啦(◕ᴗ◕✿)");
                break;

            case 120:
                needUserInfoRefresh = true;
                accountViewModel.refresh();
                break;

            case 122:
                accountViewModel.refresh();
                break;

            case 123:
                welfareFragment.setLoading(true);
                binding.bottomBar.setCurrentItem(2);
                break;

            case 129:
                hasPendingTab = true;
                // The data is "tab" or "tab/sub". For example, "0/2" gives tab 0, sub 2, while "3"
                // gives tab 3 and keeps the old sub index. A non-number throws
                // NumberFormatException. Any other number of parts leaves the indices as they
                // were, but the flag is still set.
                String pos = (String) event.data;
                String[] positions = pos.split("/");

                if (positions.length == 1) {
                    pendingTabIndex = Integer.parseInt(positions[0]);
                } else if (positions.length == 2) {
                    pendingTabIndex = Integer.parseInt(positions[0]);
                    pendingSubTabIndex = Integer.parseInt(positions[1]);
                }
                break;

            case 401:
                // 刷新AccessToken
                if (AdCache.userInfo != null) {
                    // Uses the stored refresh token. The new access token arrives in
                    // onTokenLoaded.
                    accountViewModel.refreshToken(AdCache.userInfo.getRefresh_token());
                }
                break;

            case 402:
                // Removes every trace of the session: the cache entry, the AdCache ids and the
                // user. It then publishes an empty bean so observers see logged out, and posts
                // 107.
                AppUtils.remove(activity, "userInfo");
                AdCache.userId = "";
                AdCache.accessToken = "";
                AdCache.userInfo = null;

                AdCache.userLiveData.setValue(new Bean<>());
                AppUtils.post(new ApiException(107, null));
                break;
        }
    }

    @Override
    public void onTokenLoaded(Bean<String> bean) {
        // Only the access token is replaced, and the same user object is republished. This keeps
        // AdCache.accessToken and the observer's cache write in step.
        if (bean != null && bean.getCode() == 200 && bean.getData() != null) {
            if (AdCache.userInfo != null) {
                AdCache.userInfo.setAccess_token(bean.getData());

                Bean<UserInfo> userBean = new Bean<>();
                userBean.setCode(200);
                userBean.setData(AdCache.userInfo);
                AdCache.userId = AdCache.userInfo.getId();
                AdCache.accessToken = AdCache.userInfo.getAccess_token();

                AdCache.userLiveData.setValue(userBean);
            }
        }
    }

    // EventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OpenBookEvent event) {
        // The listener must be set before open so the reader activity starts, with the event's
        // extras, only when the open animation reports it is done.
        binding.openBookView.setOnOpenListener(new OpenBookView.OnOpenListener() {
            @Override
            public void onOpen() {
                ActivityNavigator.start(ComicReadActivityV2.class, event.extras);
            }
        });

        binding.openBookView.open(event.comicId, event.title, event.cover);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * A visible badge also stores the current time under "dotTime". Hiding it does not touch that
     * time.
     */
    public void setDotVisible(int position, boolean isVisible) {
        binding.bottomBar.setBadgeVisibility(position, isVisible ? View.VISIBLE : View.GONE);

        if (isVisible) {
            SharedPreferences.Editor editor = activity.getSharedPreferences("dotTime", 0).edit();
            editor.putLong("dotTime", System.currentTimeMillis());
            editor.apply();
        }
    }

    public final void bindDownloadAction(PopupDialog popupDialog, DialogVersionBinding contentView, Version version) {
        // The APK is named "qhmh-" plus the version name, inside the app's external Downloads
        // directory. File.length returns 0 for a missing file, so both the existence check and the
        // size match must pass before the install path is offered.
        File file = getSelf().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        String directory = (file != null) ? file.getAbsolutePath() : null;
        String downloadTitle = "qhmh-" + version.getVersionName() + ".apk";
        File apkFile = new File(directory, downloadTitle);
        long apkLength = apkFile.length();

        if (apkFile.exists() && apkLength == version.getApkSize()) {
            contentView.closeButton.setVisibility(View.GONE);
            contentView.sizeText.setText("已下载，立即安装");

            contentView.sizeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppUtils.openDownloadedFile(getSelf(), apkFile);
                    if (version.getType() != 2) {
                        popupDialog.dialog.dismiss();
                    }
                }
            });
        } else {
            // A partial or size-mismatched file is deleted first so the new download starts clean.
            AppUtils.deleteFile(apkFile.getAbsolutePath());
            contentView.sizeText.setText("立即升级");
            contentView.sizeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DownloadTracker tracker = new DownloadTracker(getSelf(), version.getUrl(),
                            downloadTitle);
                    tracker.filePath = directory;
                    // The listener wraps UpdateDownload, which gets the dialog, view, version and
                    // target file to report progress and the finish.
                    tracker.listener = new UpdateDownloadListener(new UpdateDownload(MainActivity.this, popupDialog, contentView, version, apkFile));
                    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(tracker.url));
                    request.setAllowedOverRoaming(false);
                    // 0 is DownloadManager.Request.VISIBILITY_VISIBLE, so the system notification
                    // shows while the download runs.
                    request.setNotificationVisibility(0);
                    request.setTitle(tracker.title);
                    request.setDescription("文件正在下载中......");
                    request.setVisibleInDownloadsUi(true);
                    String path = tracker.filePath;
                    File target;
                    // When the directory could not be resolved earlier, it is looked up again
                    // through the tracker's context.
                    if (path == null) {
                        target = new File(tracker.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                                tracker.title);
                    } else {
                        target = new File(path, tracker.title);
                    }
                    request.setDestinationUri(Uri.fromFile(target));
                    // From here on, filePath holds the full APK path rather than the directory.
                    tracker.filePath = target.getAbsolutePath();
                    if (tracker.downloadManager == null) {
                        tracker.downloadManager = (DownloadManager) tracker.context.getSystemService(Context.DOWNLOAD_SERVICE);
                    }
                    if (tracker.downloadManager != null) {
                        if (tracker.listener != null) {
                            // Swap the buttons for the progress bar while downloading
                            contentView.closeButton.setVisibility(View.GONE);
                            contentView.sizeText.setVisibility(View.GONE);
                            contentView.progressView.setVisibility(View.VISIBLE);
                        }
                        // enqueue returns the id the tracker uses to follow the download. Progress
                        // polling starts 500 ms later through the tracker's handler.
                        tracker.downloadId = tracker.downloadManager.enqueue(request);
                        tracker.handler.postDelayed(tracker.progressTask, 500L);
                    }
                    // The completion receiver is registered on every tap, outside the
                    // downloadManager check.
                    tracker.context.registerReceiver(tracker.completeReceiver,
                            new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"));
                }
            });
        }
    }

    @Override
    public void onBannerLoaded(Bean<List<AD>> bean) {
        // Only the first ad is used. It is stored in AdCache, and its icon URL feeds the dialog,
        // which is shown only if the builder created one.
        if (bean != null && bean.getCode() == 200 && bean.getData() != null && bean.getData().size() > 0) {
            // 保存广告数据
            AdCache.adItem = bean.getData().get(0);
            String url = bean.getData().get(0).getIcon();

            AdDialogBuilder builder = new AdDialogBuilder(activity, url);

            if (builder.dialog != null) {
                builder.dialog.dialog.show();
            }
        }
    }

    @Override
    public void onUserInfoLoaded(Bean<UserInfo> bean) {

    }
}

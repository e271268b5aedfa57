/*
 * Drives the welfare page. initViews sets up the task list and the view models and watches
 * AdCache.userLiveData, so each published user redraws the coin count and reloads the page through
 * showUser. Taps go to onClick and doTask, and results arrive in onSignIn, onTasksLoaded and
 * onTaskFinished. A sign-in or a claim refreshes the user, which loops back into showUser. The
 * video task runs loadRewardVideos, then playVideo, then a claim dialog. recharge sets the
 * recharging flag, and onResume consumes it to ask about the payment.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.lorrilia.comic.mvvm.model.bean.FinishTaskBean;
import com.lorrilia.comic.mvvm.model.bean.SignIn;
import com.lorrilia.comic.mvvm.model.bean.Task;
import com.lorrilia.comic.mvvm.model.bean.UserInfo;
import com.lorrilia.comic.mvvm.view.activity.VipActivityV3;
import com.lorrilia.comic.mvvm.view.activity.WalletActivity;
import com.lorrilia.yidan.R;
import com.melvitix.tool.bean.Bean;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;
import java.util.function.Function;

import app.ad.core.manager.AdManager;
import app.base.core.common.ActivityNavigator;
import app.base.core.net.ApiException;
import app.comic.core.config.AdCache;
import app.history.LoginChecker;
import app.lib.support.common.helper.tools.AppUtils;
import app.main.module.mvp.ui.util.PayResultHelper;
import app.ui.BaseFragment;
import app.ui.adapter.TaskAdapter;
import app.ui.binding.HomeContentBinding;
import app.ui.binding.ImageTextsBinding;
import app.ui.callback.DataPresenter;
import app.ui.callback.UserInfoCallback;
import app.ui.main.mvvm.viewmodel.DataPresenterImpl;
import app.ui.viewmodel.WelfareViewModel;
import app.widget.dialog.PopupDialog;

/**
 * 福利中心: the signed-in user's coins and daily sign-in, and the tasks with their state from the
 * server. The video task is done by watching a reward video, the others on the comic pages.
 */
public class WelfareFragment extends BaseFragment<HomeContentBinding> implements UserInfoCallback {

    /** The task a reward video completes. */
    public static final String VIDEO_TASK = "22";

    /**
     * Created in initViews and used for load, signIn and finishTask, so any method that calls it
     * assumes initViews has run.
     */
    public WelfareViewModel presenter;
    /**
     * Reloads the user. A successful answer republishes AdCache.userLiveData, which this fragment
     * observes.
     */
    public DataPresenter userPresenter;
    /**
     * Built in initViews with the activity. RechargeDoneListener calls its query after a recharge.
     */
    public PayResultHelper payResultHelper;
    public TaskAdapter taskAdapter;
    /**
     * Read only in initViews, so it must be set before the views are built.
     */
    public boolean showTitle;
    /** Set when the wallet was opened from here: coming back asks whether the recharge was paid. */
    public boolean recharging;

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    /**
     * Reloads the page now when it is showing.
     */
    public void setLoading(boolean loading) {
        // binding is null before the views exist, and AdCache.userInfo is null while signed out;
        // in either case nothing loads. Passing false never loads.
        if (loading && binding != null && AdCache.userInfo != null)
            presenter.load();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_welfare;
    }

    @Override
    public void initViews() {
        // Only the title over the header image is used, with its back button.
        binding.bottomLayout.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        AppUtils.setStatusBarPadding(activity, binding.bottomLayout);
        // Every task of the server is a daily one.
        binding.rightPanel.setVisibility(View.GONE);
        // The adapter must exist before any load, because onTasksLoaded and reward both read it.
        taskAdapter = new TaskAdapter(activity);
        // A tap on any row hands the row's item to doTask. The cast assumes the adapter holds only
        // Task.Item values.
        taskAdapter.binder = (view, row, item, position) -> doTask((Task.Item) item);
        binding.listView.setLayoutManager(new LinearLayoutManager(activity));
        binding.listView.setAdapter(taskAdapter);
        // The view models are created before the observer and the fallback below, because showUser
        // calls presenter.load.
        presenter = AppUtils.getViewModel(this, WelfareViewModel.class);
        userPresenter = AppUtils.getViewModel(this, DataPresenterImpl.class);
        payResultHelper = new PayResultHelper(activity);
        // The observer reads bean.getData(). DataPresenterImpl.refresh publishes only beans whose
        // data is non-null.
        AdCache.userLiveData.observe(getViewLifecycleOwner(), bean -> showUser(bean.getData()));
        // Before any user state is published, the cached user decides.
        if (AdCache.userLiveData.getValue() == null)
            showUser(AdCache.userInfo);
    }

    @Override
    public void initData() {
        // The fragment itself listens to these four views, and onClick tells them apart by
        // identity.
        binding.playImage.setOnClickListener(this);
        binding.dateText.setOnClickListener(this);
        binding.subtitleText.setOnClickListener(this);
        binding.captionText.setOnClickListener(this);
        binding.refreshLayout.setRefreshEnabled(true);
        // A pull goes through setLoading, so it reloads only while a user is signed in. Load more
        // is left empty.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new SpringLayout.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                setLoading(true);
            }

            @Override
            public void onLoadMore() {
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The back image is checked first, so it works even while signed out.
        if (v == binding.playImage) {
            activity.finish();
        } else if (v == binding.subtitleText || AdCache.userInfo == null) {
            LoginChecker.promptLogin(activity);
        } else if (v == binding.dateText) {
            presenter.signIn();
        } else if (v == binding.captionText) {
            // The coin dialog's button gets a RechargeClickListener built around that same dialog.
            showDialog("我的金币", AdCache.userInfo.getScore() + "金币", "金币可用于解锁付费章节", "去充值",
                    dialog -> new RechargeClickListener(this, dialog));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the dialog opens, so each return from the wallet asks once
        // and later resumes stay quiet.
        if (recharging) {
            recharging = false;
            showDialog("充值结果", "", "支付完成后点击下方按钮刷新金币", "已完成支付",
                    dialog -> new RechargeDoneListener(this, dialog));
        }
    }

    /**
     * Runs on the main thread, and any other exception code is ignored. The refresh republishes
     * the user, which redraws the coins.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ApiException exception) {
        // 110: an order was paid, so the coins change.
        if (exception.code == 110 && AdCache.userInfo != null)
            userPresenter.refresh();
    }

    /**
     * A null user shows only the footer panel. A user hides the footer, shows the header and left
     * panels, writes the score into captionText and reloads the page.
     */
    public final void showUser(@Nullable UserInfo user) {
        binding.headerPanel.setVisibility(user == null ? View.GONE : View.VISIBLE);
        binding.leftPanel.setVisibility(user == null ? View.GONE : View.VISIBLE);
        binding.footerPanel.setVisibility(user == null ? View.VISIBLE : View.GONE);
        if (user != null) {
            binding.captionText.setText(String.valueOf(user.getScore()));
            presenter.load();
        }
    }

    /**
     * A task to do: the video task plays a reward video, the others are done on the comic pages.
     */
    public final void doTask(Task.Item task) {
        // Status 2 stops at a toast, so a finished video task never plays again. Example: task
        // "22" with status 0 loads one reward video, while task "5" with any status but 2 shows
        // its desc as a toast.
        if (task.getComplete_status() == 2)
            AppUtils.showToast(activity, "任务已完成");
        else if (VIDEO_TASK.equals(task.getTask_id()))
            loadRewardVideos(this, task.getTask_id(), 1);
        else
            AppUtils.showToast(activity, task.getDesc());
    }

    /**
     * Loads count reward videos for the task and plays the first; once its reward is verified,
     * the task's reward is offered.
     */
    public static void loadRewardVideos(WelfareFragment owner, String taskId, int count) {
        // The load manager is fetched from KsAdSDK once and kept in AdManager.loadManager for
        // later calls.
        if (AdManager.loadManager == null)
            AdManager.loadManager = KsAdSDK.getLoadManager();
        // count becomes adNum, the number of ads requested in one load.
        AdManager.loadManager.loadRewardVideoAd(new KsScene.Builder(7411000074L).adNum(count).build(),
                new KsLoadManager.RewardVideoAdListener() {
                    @Override
                    public void onError(int code, String msg) {
                        // A failed load only shows a toast, and the task is left as it was.
                        AppUtils.showToast(owner.activity, "暂无广告，请稍后再试！");
                    }

                    @Override
                    public void onRequestResult(int count) {
                    }

                    @Override
                    public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> ads) {
                        // Only the first ad is played. A null or empty list ends silently, with no
                        // toast.
                        if (ads != null && !ads.isEmpty())
                            owner.playVideo(ads.get(0), taskId);
                    }
                });
    }

    public final void playVideo(KsRewardVideoAd ad, String taskId) {
        // A one-element array is used because the anonymous listener can capture only an
        // effectively final variable, yet it must change this flag.
        boolean[] verified = {false};
        ad.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdClicked() {
            }

            // The isFinishing check keeps the claim dialog off an activity that is closing.
            @Override
            public void onPageDismiss() {
                // Closing the video before its reward is verified gives nothing.
                if (verified[0] && !activity.isFinishing())
                    showDialog("视频已看完", "+" + reward(taskId), "领取后金币立即到账", "领取奖励",
                            dialog -> new RewardClaimListener(WelfareFragment.this, dialog, taskId));
            }

            @Override
            public void onVideoSkipToEnd(long duration) {
            }

            @Override
            public void onVideoPlayStart() {
            }

            @Override
            public void onVideoPlayEnd() {
            }

            @Override
            public void onVideoPlayError(int code, int extra) {
            }

            // This only sets the flag that onPageDismiss reads when the video closes.
            @Override
            public void onRewardVerify() {
                verified[0] = true;
            }

            @Override
            public void onRewardStepVerify(int taskType, int status) {
            }
        });
        ad.showRewardVideoAd(activity, null);
    }

    /**
     * The task's reward as the list shows it, e.g. "30金币".
     */
    public final String reward(String taskId) {
        // Searches the adapter's rows in order, and the first row whose id matches gives its
        // highlight. Example: a row with id "22" and highlight "30金币" makes the claim dialog show
        // "+30金币".
        for (Object item : taskAdapter.items)
            if (((Task.Item) item).getTask_id().equals(taskId))
                return ((Task.Item) item).getHighlight();
        // With no matching row, for example before the list has loaded, the result is plain "金币"
        // and the dialog reads "+金币".
        return "金币";
    }

    /**
     * Opens the page that sells coins (payType 2, the wallet) or else VIP, for the comic named.
     */
    public static void recharge(WelfareFragment owner, String comicId, int payType) {
        // The flag is set before the page opens, so onResume on the way back asks about the
        // payment.
        owner.recharging = true;
        Bundle bundle = new Bundle();
        bundle.putString("comicId", comicId);
        // Example: payType 2 opens WalletActivity, and payType 1 or any other value opens
        // VipActivityV3. Both pages receive comicId in the bundle.
        ActivityNavigator.start(payType == 2 ? WalletActivity.class : VipActivityV3.class, bundle);
    }

    /**
     * A dialog of the dialog_sign_in layout whose button gets the listener made for it.
     */
    public final PopupDialog showDialog(String title, String count, String tips, String button,
                                        Function<PopupDialog, View.OnClickListener> listener) {
        // Every dialog reuses the sign-in layout; only its four texts and the button's listener
        // differ.
        ImageTextsBinding content = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_sign_in, null, false);
        PopupDialog dialog = new PopupDialog(activity, content.getRoot(), Gravity.CENTER);
        dialog.setLayout(true, false);
        content.tv1.setText(title);
        content.tvCount.setText(count);
        content.tvTips.setText(tips);
        content.tvConfirm.setText(button);
        // The listener is built from the finished dialog, so the listener can close that very
        // dialog when tapped.
        content.tvConfirm.setOnClickListener(listener.apply(dialog));
        dialog.dialog.show();
        return dialog;
    }

    public void onSignIn(Bean<SignIn> bean, boolean signed) {
        // On a failure, signed true shows the server's message and signed false passes silently.
        // In both cases the sign-in texts keep their old values.
        if (bean.getCode() != 200 || bean.getData() == null) {
            if (signed)
                AppUtils.showToast(activity, bean.getMsg());
            return;
        }
        SignIn sign = bean.getData();
        // Example: days 5 and todaySign 1 give "已连续签到5天", "已签到" and "明天记得再来哦". Any todaySign other
        // than 1 shows the not-yet-signed texts.
        binding.likeText.setText("已连续签到" + sign.getDays() + "天");
        binding.dateText.setText(sign.getTodaySign() == 1 ? "已签到" : "签到");
        binding.shareText.setText(sign.getTodaySign() == 1 ? "明天记得再来哦" : "今日还未签到");
        // Only when signed is true does the user reload for the new coins and a dialog offer a
        // reward video for VIDEO_TASK. Example: coin 10 and days 5 show "+10金币".
        if (signed) {
            userPresenter.refresh();
            showDialog("签到成功", "+" + sign.getCoin() + "金币", "已连续签到" + sign.getDays() + "天，看视频再领金币",
                    "看视频领金币", dialog -> new RewardVideoConfirmListener(this, dialog, VIDEO_TASK));
        }
    }

    public void onTasksLoaded(Bean<Task> bean) {
        // A failed code or null data leaves both the list and the cache unchanged.
        if (bean.getCode() == 200 && bean.getData() != null) {
            taskAdapter.replaceItems(bean.getData().getList());
            // Read by the main screen's task reminder.
            AppUtils.putCache(activity, "taskList", bean.getData().getList());
        }
    }

    public void onTaskFinished(Bean<FinishTaskBean> bean) {
        if (bean.getCode() == 200 && bean.getData() != null) {
            AppUtils.showToast(activity, "领取成功 +" + bean.getData().getCoin() + "金币");
            // The refresh republishes the user, whose observer runs showUser; that redraws the
            // coins and reloads the page, so the claimed task shows its new state.
            userPresenter.refresh();
        } else {
            AppUtils.showToast(activity, bean.getMsg());
        }
    }

    /**
     * Left empty, because user changes reach this fragment through AdCache.userLiveData.
     */
    @Override
    public void onUserInfoLoaded(Bean<UserInfo> data) {
    }

    @Override
    public void onTokenLoaded(Bean<String> data) {
    }

    @Override
    public void onError(Throwable e) {
    }
}

/*
 * Shows the user's profile panel and routes taps on its rows to other screens. initViews gets two
 * view models and observes AdCache.userLiveData. Each emission stores the user in userInfo and
 * repaints the avatar, name, ID, membership text, sign, score and check-in label, or resets them
 * to logged-out defaults when there is no user. userInfo is the shared state that decides whether
 * onResume and onHiddenChanged reload through infoPresenter and whether onClick opens a screen or
 * prompts for login. onResume starts a looping pulse on the title text, which onPause pauses and
 * onDestroy cancels.
 */
package app.ui.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.lorrilia.comic.mvvm.model.bean.UserInfo;
import com.lorrilia.comic.mvvm.model.bean.message.MyInfo;
import com.lorrilia.comic.mvvm.view.activity.FeedbackActivity;
import com.lorrilia.comic.mvvm.view.activity.MessageActivity;
import com.lorrilia.comic.mvvm.view.activity.ServiceActivity;
import com.lorrilia.comic.mvvm.view.activity.SetUpActivity;
import com.lorrilia.comic.mvvm.view.activity.SetUpEditActivity;
import com.lorrilia.comic.mvvm.view.activity.TeenagerActivity;
import com.lorrilia.comic.mvvm.view.activity.VipActivityV3;
import com.lorrilia.comic.mvvm.view.activity.WalletActivity;
import com.lorrilia.comic.mvvm.view.activity.WelfareActivity;
import com.lorrilia.yidan.R;
import com.melvitix.tool.bean.Bean;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

import app.ui.BaseFragment;
import app.ui.binding.HomeBinding2;
import app.ui.callback.DataPresenter;
import app.ui.callback.InfoPresenter;
import app.ui.callback.MineView;
import app.ui.callback.UserInfoCallback;
import app.ui.main.mvvm.viewmodel.DataPresenterImpl;
import app.ui.contract.InfoPresenterImpl;
import app.lib.support.common.helper.tools.AppUtils;
import app.share.ShareHelper;
import app.comic.core.config.AdCache;
import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;
import app.history.LoginChecker;
import app.base.core.common.ActivityNavigator;

public class MineFragment extends BaseFragment<HomeBinding2> implements UserInfoCallback, MineView {
	
	/**
	 * Null whenever the observed bean carries no data; every method here treats null as logged
	 * out.
	 */
	public UserInfo userInfo;
	/**
	 * Kept in a field so onPause and onDestroy can reach the set started in onResume.
	 */
	public AnimatorSet animatorSet;
	public InfoPresenter infoPresenter;
	public ShareHelper shareHelper;
	public DataPresenter dataPresenter;

	@Override
	public int getLayoutId() {
		return R.layout.fragment_my_v2;
	}

	@Override
	public void onResume() {
		super.onResume();
		TextView textView = binding.titleText;
		// Both animators scale the title from 1.0 to 0.8 and back over 3000 ms, and a repeat count
		// of -1 loops them without end; playing them together keeps the X and Y scale in step.
		AnimatorSet animatorSet = new AnimatorSet();
		ObjectAnimator ofFloat = ObjectAnimator.ofFloat(textView, "scaleX", 1.0f, 0.8f, 1.0f)
				.setDuration(3000);
		ofFloat.setRepeatCount(-1);
		ofFloat.setRepeatMode(-1);
		ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(textView, "scaleY", 1.0f, 0.8f, 1.0f)
				.setDuration(3000);
		ofFloat2.setRepeatCount(-1);
		ofFloat2.setRepeatMode(-1);
		animatorSet.playTogether(ofFloat, ofFloat2);
		this.animatorSet = animatorSet;
		this.animatorSet.start();
		// Reload only once a user has arrived through userLiveData; before the first emission, or
		// after one without a user, no load runs.
		if (this.userInfo != null) {
			this.infoPresenter.load();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		AnimatorSet animatorSet = this.animatorSet;
		// The field is set only in onResume, so it is still null if the fragment is destroyed
		// before it was ever resumed.
		if (animatorSet != null) {
			animatorSet.cancel();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		AnimatorSet animatorSet = this.animatorSet;
		if (animatorSet != null) {
			animatorSet.pause();
		}
	}

	@Override
	public void onTokenLoaded(Bean<String> bean) {
		
	}

	@Override
	public void initViews() {
		// Both view models come from AppUtils.getViewModel for this fragment; initData and the
		// lifecycle callbacks read these fields.
		this.dataPresenter = AppUtils.getViewModel(this, DataPresenterImpl.class);
		this.infoPresenter = AppUtils.getViewModel(this, InfoPresenterImpl.class);
		// The fragment is the lifecycle owner, so LiveData delivers updates only while it is at
		// least started.
		AdCache.userLiveData.observe(this, new Observer() {
			@Override
			public void onChanged(Object obj) {
				Bean bean = (Bean) obj;
				// The raw Observer receives Object, so a bean whose data is not a UserInfo would
				// throw ClassCastException here.
				MineFragment.this.userInfo = (UserInfo) bean.getData();
				if (MineFragment.this.userInfo != null) {
					DrawableTypeRequest request = Glide.with(MineFragment.this.activity)
							.load(MineFragment.this.userInfo.getThumb());
					// If the thumbnail fails to load, Glide shows the placeholder head instead.
					request.error(R.mipmap.icon_placeholder_head);
					request.into(binding.avatarImage);
					binding.priceText.setText(MineFragment.this.userInfo.getUsername());
					binding.noteText.setText("ID:" + MineFragment.this.userInfo.getIdnumber());
					binding.noteText.setVisibility(View.VISIBLE);
					String vipetime = MineFragment.this.userInfo.getVipetime();
					// isvip values up to 1, and exactly 9, hide the nameplate. For example, isvip
					// 9 with a non-empty vipetime shows the expired text and a renew label, while
					// an empty vipetime shows the promotional text.
					if (MineFragment.this.userInfo.getIsvip() <= 1 || MineFragment.this.userInfo.getIsvip() == 9) {
						binding.bannerImage.setVisibility(View.GONE);
						if (vipetime == null || vipetime.equals("")) {
							binding.statusText.setText("全场漫画,视频抢先免费看");
						} else {
							binding.statusText.setText("会员已到期");
							binding.titleText.setText("立即续费");
						}
					} else {
						// With an empty vipetime, the status text is left as it was. Values 5 and
						// 7 pick the svip nameplate; any other value here, such as 3, picks the
						// plain one.
						if (!(vipetime == null || vipetime.equals(""))) {
							binding.statusText.setText("会员至：" + vipetime);
							binding.titleText.setText("立即续费");
						}
						if (MineFragment.this.userInfo.getIsvip() == 5 || MineFragment.this.userInfo.getIsvip() == 7) {
							binding.bannerImage.setImageResource(R.mipmap.icon_nameplate_svip);
						} else {
							binding.bannerImage.setImageResource(R.mipmap.icon_nameplate_vip);
						}
						binding.bannerImage.setVisibility(View.VISIBLE);
					}
					String sign = MineFragment.this.userInfo.getSign();
					// A null or empty sign is replaced by a default line.
					if (sign == null || sign.equals("")) {
						sign = "这个人很神秘，什么都没有写~";
					}
					binding.countText.setText(sign);
					binding.subtitleText.setText(String.valueOf(MineFragment.this.userInfo.getScore()));
					binding.timeText.setText(MineFragment.this.userInfo.getTodaySign() == 1 ? "已签到" : "签到");
					// Every emission with a user also triggers an info load.
					MineFragment.this.infoPresenter.load();
				} else {
					// Resets each field the branch above sets, so data from an earlier user does
					// not linger after logout.
					binding.avatarImage.setImageResource(R.mipmap.icon_placeholder_head);
					binding.priceText.setText("未登录");
					binding.noteText.setText("");
					binding.titleText.setText("立即前往");
					binding.noteText.setVisibility(View.GONE);
					binding.bannerImage.setVisibility(View.GONE);
					binding.countText.setText("登录后才能编辑哦~");
					binding.subtitleText.setText("0");
					binding.timeText.setText("签到");
					binding.statusText.setText("全场漫画,视频抢先免费看");
				}
				if (MineFragment.this.userInfo == null) {
					// Hidden when logged out; showMessageBadge is the other place that changes it.
					binding.divider.setVisibility(View.GONE);
				}
			}
		});
		// Used only by the share row in onClick.
		this.shareHelper = new ShareHelper(this.activity);
	}

	@Override
	public void onUserInfoLoaded(Bean<UserInfo> bean) {

	}

	@Override
	public void onError(Throwable th) {

	}

	@Override
	public void initData() {
		// The refresh callback uses dataPresenter, which is set in initViews, so initViews must
		// have run first; load-more does nothing.
		binding.scrollLayout.setRefreshEnabled(true);
		binding.scrollLayout.setOnRefreshLoadMoreListener(new SpringLayout.OnRefreshLoadMoreListener() {
			@Override
			public void onRefresh() {
				dataPresenter.refresh();
			}

			@Override
			public void onLoadMore() {

			}
		});
		// All these views send clicks to onClick, which dispatches on the view id.
		binding.footerLayout.setOnClickListener(this);
		binding.actionRow.setOnClickListener(this);
		binding.titleText.setOnClickListener(this);
		binding.contentLayout.setOnClickListener(this);
		binding.sideLayout.setOnClickListener(this);
		binding.panelLayout.setOnClickListener(this);
		binding.bottomLayout.setOnClickListener(this);
		binding.rootLayout.setOnClickListener(this);
		binding.bodyLayout.setOnClickListener(this);
		binding.headerLayout.setOnClickListener(this);
		binding.extraLayout.setOnClickListener(this);
	}

	@Override
	public void onHiddenChanged(boolean z) {
		super.onHiddenChanged(z);
		// z is true when the fragment becomes hidden, so this reloads only when it is shown again
		// and a user is present.
		if (!z && this.userInfo != null) {
			this.infoPresenter.load();
		}
	}

	@Override
	public void onClick(View view) {
		// The feedback, message and user rows need a user; with null userInfo they prompt for
		// login instead. Ids not listed fall to default and do nothing.
		switch (view.getId()) {
			case R.id.cl_feedback:
				if (this.userInfo != null) {
					ActivityNavigator.start(FeedbackActivity.class);
					return;
				} else {
					LoginChecker.promptLogin(this.activity);
					return;
				}
			case R.id.cl_message:
				if (this.userInfo == null) {
					LoginChecker.promptLogin(this.activity);
				} else {
					ActivityNavigator.start(MessageActivity.class);
				}
				return;
			case R.id.cl_service:
				ActivityNavigator.start(ServiceActivity.class);
				return;
			case R.id.cl_set_up:
				ActivityNavigator.start(SetUpActivity.class);
				return;
			case R.id.cl_share:
				shareHelper.share();
				return;
			case R.id.cl_teenager:
				ActivityNavigator.start(TeenagerActivity.class);
				return;
			case R.id.cl_user:
				if (userInfo == null) {
					LoginChecker.promptLogin(activity);
				} else {
					ActivityNavigator.start(SetUpEditActivity.class);
				}
				return;
			case R.id.cl_wallet:
				ActivityNavigator.start(WalletActivity.class);
				return;
			case R.id.cl_welfare:
			// The welfare row and the sign-in view both open the same screen.
			case R.id.ll_sign_in:
				ActivityNavigator.start(WelfareActivity.class);
				return;
			case R.id.tv_my_vip_3:
				ActivityNavigator.start(VipActivityV3.class);
				return;
			default:
				return;
		}
	}

	@Override
	public void showMessageBadge(Bean<MyInfo> bean) {
		// Only a code-200 response with data updates the divider; any other response leaves it
		// unchanged.
		if (bean != null && bean.getCode() == 200 && bean.getData() != null) {
			if (bean.getData().getMessageCount() > 0) {
				binding.divider.setVisibility(View.VISIBLE);
			} else {
				binding.divider.setVisibility(View.GONE);
			}
		}
	}
}

/*
 * Runs a membership purchase page. initViews sets up the presenters, the cashier dialog, the plan
 * list and the fixed feedback content. initData then wires clicks, scroll effects, list selection
 * and the payment-channel callback, and it reads vipAdapter and cashierDialog, so initViews must
 * run first. Plans arrive through showPayItems, which moves the VIP_365 plan into its own card;
 * the chosen plan is held in selectedItem and drawn by updateSelectedState. Picking a channel in
 * the cashier dialog stores payType and starts the payment, and handlePayResult later uses that
 * same payType to send the result to the WeChat or Alipay handler.
 */
package com.lorrilia.comic.mvvm.view.activity;

import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.lorrilia.comic.app.App;
import com.lorrilia.comic.mvvm.model.bean.CheckoutCounter;
import com.lorrilia.comic.mvvm.model.bean.H5Pay;
import com.lorrilia.comic.mvvm.model.bean.PayItem;
import com.lorrilia.comic.mvvm.model.bean.UserInfo;
import com.lorrilia.yidan.R;
import com.melvitix.tool.bean.Bean;
import com.melvitix.tool.util.DragFloatActionView;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import app.comic.core.config.AdCache;
import app.main.module.mvp.presenter.CheckoutPresenter;
import app.ui.main.mvvm.viewmodel.DataPresenterImpl;
import app.main.module.mvp.contract.PayView;
import app.main.module.mvp.contract.PayPresenter;
import app.ui.callback.DataPresenter;
import app.ui.callback.UserInfoCallback;
import app.ui.adapter.PayItemAdapter;
import app.ui.adapter.VipCommentAdapter;
import app.main.module.mvp.ui.util.PayResultHelper;
import app.lib.support.common.helper.tools.AppUtils;
import app.main.module.mvp.ui.dialog.LoadingDialog;
import app.main.module.mvp.ui.dialog.CashierDialog;
import app.ui.listener.VipCallback;
import app.ui.binding.StatsBinding;
import app.ui.binding.ProfilePageBinding;
import app.ui.BindingAdapter;
import app.ui.BindingActivity;
import app.base.core.net.ApiException;
import app.base.core.common.ActivityNavigator;
import core.tool.base.util.TextCodec;
import com.tencent.tauth.Tencent;
import app.history.LoginChecker;
import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;
import app.text.format.builder.TextBuilder;
import app.widget.common.anim.AttentionAnimator;

public class VipActivityV3 extends BindingActivity<ProfilePageBinding>
        implements PayView, UserInfoCallback {
    public PayResultHelper payResultHelper;
    public UserInfo userInfo;
    public DataPresenter userPresenter;
    public PayPresenter payPresenter;
    public CashierDialog cashierDialog;
    /**
     * Starts as "" and is replaced by the "comicId" extra when the launch intent has extras; it is
     * sent with every Alipay and WeChat payment request.
     */
    public String comicId = "";
    /**
     * Channel type picked in the cashier dialog. It is written before the payment call so that
     * handlePayResult can choose the handler for that same channel.
     */
    public int payType;
    public PayItemAdapter vipAdapter;
    public LoadingDialog loadingDialog;
    public AnimatorSet animator;
    /**
     * Plan shown in the price footer and handed to the cashier dialog. It is set by the standalone
     * card click, by the list item binder, or to the VIP_365 plan when items load.
     */
    public PayItem selectedItem;
    /**
     * The VIP_365 plan, which is taken out of the list and shown in its own card.
     */
    public PayItem vipItem;
    /**
     * List of plans from the last successful showPayItems, after VIP_18 and VIP_365 have been
     * removed.
     */
    public List<PayItem> payItems;


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only these three request codes are passed to the QQ SDK. All results still reach
        // super.
        if (requestCode == 11101
                || requestCode == 10103 || requestCode == 10104) {
            Tencent.onActivityResultData(requestCode, resultCode, data, App.tencent);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_off:
            case R.id.iv_back_off_black:
                finish();
                break;
            // SVIP项点击处理
            case R.id.svip_item_bg:
                selectedItem = vipItem;
                // 取消列表中所有项的选中状态
                vipAdapter.selectedIndex = -1;
                // checkedStates is rebuilt with one false entry per adapter item, so its size
                // still matches the list when the binder later sets entries by position.
                vipAdapter.checkedStates.clear();
                for (Object item : vipAdapter.items) {
                    vipAdapter.checkedStates.add(false);
                }
                vipAdapter.notifyDataSetChanged();
                // true gives the standalone card its highlighted backgrounds and also refreshes
                // the price footer for vipItem.
                updateSelectedState(true);
                break;
            case R.id.tv_pay:
                // Paying needs a logged-in user; without one the login prompt is shown and the
                // cashier dialog is not opened.
                if (userInfo == null) {
                    LoginChecker.promptLogin(activity);
                    return;
                }
                // The dialog receives the selected plan's title, price and id; the id is what the
                // chosen channel later pays for.
                cashierDialog.setTitle(selectedItem.getTitle());
                cashierDialog.setPrice(selectedItem.getPrice());
                cashierDialog.itemId = selectedItem.getId();
                cashierDialog.show();
                break;
            case R.id.v_login:
                // The login area only prompts when nobody is logged in; for a logged-in user the
                // click does nothing.
                if (userInfo == null)
                    LoginChecker.promptLogin(activity);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Stops the ticker and cancels the scale animation that onResume starts, so neither keeps
        // running after the page is gone.
        super.onDestroy();
        binding.switchText.stop();
        animator.cancel();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ApiException exception) {
        // Only error code 110 is handled. It posts a new ApiException with code 120 through
        // AppUtils.post, then shows the loading dialog with a VipCallback bound to this activity.
        // One dialog instance is created and reused across events.
        if (exception.code == 110) {
            AppUtils.post(new ApiException(120, null));
            if (loadingDialog == null)
                loadingDialog = new LoadingDialog(activity, 0);
            loadingDialog.setCallback(new VipCallback(this));
            loadingDialog.show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.switchText.advance();
        animator.pause();
    }

    @Override
    public void onResume() {
        // Restarts the ticker and the pointsText scale animation; animator is created in
        // initViews, so this needs initViews to have run.
        super.onResume();
        binding.switchText.start();
        animator.start();
    }

    @Override
    public void initData() {
        // Pull-to-refresh stays off while the listeners are attached and is turned back on near
        // the end of this method, once the refresh listener exists.
        binding.springLayout.setRefreshEnabled(false);
        // 点击事件初始化
        binding.pointsText.setOnClickListener(this);
        binding.topDivider.setOnClickListener(this);
        binding.vipBadge.setOnClickListener(this);
        binding.avatarImage.setOnClickListener(this);
        binding.bottomDivider.setOnClickListener(this);

        // 充值按钮悬浮
        binding.floatActionView.post(() -> {
            // Posting to the view defers the icon change and show() to a later pass of the main
            // thread, after this setup has returned.
            binding.floatActionView.setImageResource(R.mipmap.icon_can_not_recharge);
            binding.floatActionView.show();
        });
        binding.floatActionView.setOnClickListener(new DragFloatActionView.OnFloatClickListener() {
            @Override
            public void onClick() {
                // 无法充值
                Bundle bundle = new Bundle();
                bundle.putString("title", "无法充值");
                // The page URL is read from AdCache.rechargeUrl on each click, not when the
                // listener is created.
                bundle.putString("url", AdCache.rechargeUrl);
                ActivityNavigator.start(WebViewActivity.class, bundle);
            }

            @Override
            public void onDrag() {

            }
        });

        // 监听越界拖拽距离
        binding.springLayout.setOnOutOfBoundsListener(new SpringLayout.OnOutOfBoundsListener() {
            @Override
            public void onOutOfBounds(float offset) {
                // Only positive offsets scale the icon. For example, an offset of 150 on a 1000px
                // layout gives 1 + 150/1000*2 = 1.3. Zero or negative offsets leave the last scale
                // in place.
                if (offset > 0f) {
                    float scaleRatio = 1 + (offset / binding.springLayout.getHeight() * 2f);
                    binding.collectIcon.setScaleX(scaleRatio);
                    binding.collectIcon.setScaleY(scaleRatio);
                }
            }
        });

        binding.scrollView.addOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Progress is the scroll distance divided by the distance from shadowLayout's top
                // to the status bar. For example, a top of 600, a status bar of 100 and scrollY
                // 250 give 0.5, so both frames are half opaque.
                float scrollPosition = scrollY * 1.0f /
                        (binding.shadowLayout.getTop()
                                - AppUtils.getStatusBarHeight(activity));
                // Clamped at 1 so the alphas stay in range after scrolling past shadowLayout.
                scrollPosition = scrollPosition > 1f ? 1f : scrollPosition;
                binding.bottomFrame.setAlpha(scrollPosition);
                binding.topFrame.setAlpha(1f - scrollPosition);
                // The activity is enabled only at full progress and disabled otherwise. Each
                // branch first checks the current state, so setEnabled is only called when the
                // state actually changes.
                if (scrollPosition == 1f) {
                    if (!VipActivityV3.this.isEnabled()) {
                        VipActivityV3.this.setEnabled(true);
                    }
                } else {
                    if (VipActivityV3.this.isEnabled()) {
                        VipActivityV3.this.setEnabled(false);
                    }
                }
            }
        });


        // Called with a list item's binding, its PayItem and its position. It moves the single
        // checked mark to that position and makes the item the current selection.
        vipAdapter.binder = new BindingAdapter.ItemBinder() {
            @Override public void bind(View view, Object binding, Object obj, int pos) {
                StatsBinding dataBinding = (StatsBinding) binding;
                PayItem payItem = (PayItem) obj;

                // 去除删除项默认动画
                RecyclerView.ItemAnimator itemAnimator = VipActivityV3.this.binding.commentList.getItemAnimator();
                ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);

                if (pos < vipAdapter.getItemCount()) {
                    // 只处理变更项
                    if (pos != vipAdapter.selectedIndex) {
                        // A negative selectedIndex means no list entry is checked, for example
                        // after the standalone card was chosen, so there is no old entry to clear.
                        if (vipAdapter.selectedIndex >= 0){
                            // 取消旧选中项
                            vipAdapter.checkedStates.set(vipAdapter.selectedIndex, false);
                            vipAdapter.notifyItemChanged(vipAdapter.selectedIndex);
                        }
                        // 标记新选中项
                        vipAdapter.checkedStates.set(pos, true);
                        vipAdapter.notifyItemChanged(pos);
                        vipAdapter.selectedIndex = pos;
                    }
                }

                // false switches the standalone card to its grey backgrounds, because the
                // selection now comes from the list.
                selectedItem = payItem;
                updateSelectedState(false);
            }
        };

        binding.springLayout.setRefreshEnabled(true);
        binding.springLayout.setOnRefreshLoadMoreListener(new SpringLayout.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Reloads plans with the current time as the argument and sets page type 2, the
                // same calls made in initViews, and also refreshes the user.
                payPresenter.refresh(String.valueOf(System.currentTimeMillis()));
                payPresenter.setPageType(2);
                userPresenter.refresh();
            }

            @Override
            public void onLoadMore() {
            }
        });


        cashierDialog.onPaySelected = new CashierDialog.OnPayResultListener() {
            @Override
            public void onPayResult(int type, String channel) {
                // payType is stored so that handlePayResult later picks the matching handler.
                // Every branch closes the cashier desk, including when the app is missing.
                payType = type;
                // Type 6 pays through payByAlipay, and 2, 5 and 7 pay through payByWechat, which
                // receives payType twice. Type 3 and any other value only close the dialog.
                switch (type) {
                    case 6:
                        if (!AppUtils.isAlipayInstalled(activity)) {
                            AppUtils.showToast(activity, "支付宝未安装");
                            cashierDialog.dismiss();
                            return;
                        }
                        payPresenter.payByAlipay(payType, channel, comicId);
                        cashierDialog.dismiss();
                        break;
                    case 2:
                    case 5:
                    case 7:
                        if (!AppUtils.isWechatInstalled(activity)) {
                            AppUtils.showToast(activity, "微信未安装");
                            cashierDialog.dismiss();
                            return;
                        }
                        payPresenter.payByWechat(payType, comicId, payType, channel);
                        cashierDialog.dismiss();
                        break;
                    case 3:
                        cashierDialog.dismiss();
                        break;
                    default:
                        cashierDialog.dismiss();
                        break;
                }
            }
        };
    }

    @Override
    public void showPayItems(Bean<List<PayItem>> response) {
        // A null response or a non-200 code leaves the current list and card unchanged.
        if (response == null || response.getCode() != 200) {
            return;
        }
        // The response list is edited in place: VIP_18 and VIP_365 are removed, so the adapter
        // receives only the other plans.
        payItems = response.getData();
        for (int i = 0; i < payItems.size(); i++) {
            PayItem item = payItems.get(i);
            // 不在列表中展示 VIP_18
            if (item.getId().equals("VIP_18")) {
                payItems.remove(item);
                // Stepping i back after a removal makes the loop visit the element that shifted
                // into slot i instead of skipping it.
                i--;
            }
            // VIP_365 单独展示
            if (item.getId().equals("VIP_365")) {
                // VIP_365 fills the standalone card and becomes the default selection until the
                // user picks another plan.
                vipItem = item;
                binding.favoriteText.setText(vipItem.getCenter_info());
                binding.fromText.setText(vipItem.getTitle());
                binding.coinText.setText(vipItem.getPrice());
                binding.timeText.setText(vipItem.getSub_title_c());
                String subTitleB = vipItem.getSub_title_b();
                if (subTitleB != null) {
                    SpannableString lossBoot = new SpannableString(subTitleB);
                    // 添加删除线样式
                    lossBoot.setSpan(new StrikethroughSpan(),0,lossBoot.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    binding.followText.setText(lossBoot);
                }
                // The color span covers index 4 to 5 of "需支付：￥", which is only the final ￥ sign.
                SpannableString section = new SpannableString("需支付：￥");
                section.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.FF755C)), 4, 5, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                binding.rankText.setText(section);
                selectedItem = item;

                payItems.remove(selectedItem);
                i--;
            }
        }

        // The adapter receives the filtered list; VIP_365 stays in vipItem only.
        vipAdapter.replaceItems(payItems);
    }

    @Override
    public void showH5Pay(Bean<H5Pay> h5Pay) {
        // On success, opens the payment URL in WebViewActivity under the "url" key with the title
        // "支付中".
        if (h5Pay != null && h5Pay.getCode() == 200
                && h5Pay.getData() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "支付中");
            bundle.putString("url", h5Pay.getData().getPayUrl());
            // A Referer header is added only when the returned referer is non-empty. It travels as
            // a serializable HashMap under the "headers" key.
            if (!h5Pay.getData().getReferer().equals("")){
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Referer", h5Pay.getData().getReferer());
                bundle.putSerializable("headers", headers);
            }
            ActivityNavigator.start(WebViewActivity.class, bundle);
        }
    }

    @Override
    public void handlePayResult(Bean<String> result) {
        if (result != null && result.getCode() == 200
                && result.getData() != null) {
            // Routing uses the payType stored when the channel was picked. Failed results, null
            // data and other types are ignored.
            switch (payType) {
                case 2:
                case 5:
                case 7:
                    payResultHelper.handleWechat(result.getData());
                    break;
                case 6:
                    payResultHelper.handleAlipay(result.getData());
                    break;
                default:
                    break;
            }
        }
    }

    public final void updateUserView() {
        // With a user, loads the avatar through Glide with a placeholder and shows the name and
        // "ID:" plus the id number.
        if (userInfo != null) {
            DrawableTypeRequest request = Glide.with(activity)
                    .load(userInfo.getThumb());
            request.placeholder(R.mipmap.icon_placeholder_head);
            request.into(binding.headImage);
            binding.levelText.setText(userInfo.getUsername());
            String id = "ID:" + userInfo.getIdnumber();
            binding.noteText.setText(id);
            binding.noteText.setVisibility(View.VISIBLE);


            // isvip values of 1 or less, or 9, hide the nameplate and label the button "立即开通".
            // Values 5 and 7 get the SVIP nameplate, and any other value gets the VIP nameplate
            // and the label "立即续费".
            if (userInfo.getIsvip() <= 1 || userInfo.getIsvip() == 9) {
                binding.shareIcon.setVisibility(View.GONE);
                binding.pointsText.setText("立即开通");
            } else {
                if (userInfo.getIsvip() == 5 || userInfo.getIsvip() == 7){
                    binding.shareIcon.setImageResource(R.mipmap.icon_nameplate_svip);
                }else {
                    binding.shareIcon.setImageResource(R.mipmap.icon_nameplate_vip);
                }
                binding.shareIcon.setVisibility(View.VISIBLE);
                binding.pointsText.setText("立即续费");
            }
            // The expiry line is hidden for isvip 9 or an empty vipetime. INVISIBLE keeps its
            // space in the layout.
            if (userInfo.getIsvip() == 9 || userInfo.getVipetime().equals("")) {
                binding.historyText.setVisibility(View.INVISIBLE);
            } else {
                String point =
                        TextBuilder.create("会员有效期:")
                                .append(userInfo.getVipetime()).toString();
                binding.historyText.setText(point);
                binding.historyText.setVisibility(View.VISIBLE);
            }
        } else {
            // The logged-out state resets every user field to its placeholder, so no data from a
            // previous user remains on screen.
            binding.headImage.setImageResource(R.mipmap.icon_placeholder_head);
            binding.levelText.setText("未登录");
            binding.noteText.setText("");
            binding.noteText.setVisibility(View.GONE);
            binding.shareIcon.setVisibility(View.GONE);
            binding.pointsText.setText("立即开通");
            binding.historyText.setVisibility(View.INVISIBLE);
        }

        // The notice text is rebuilt on every call from the service contacts in AdCache.config.
        String serviceQQ = AdCache.config.getServiceQQ();
        String wechat = AdCache.config.getServiceWechat();
        String date = "1.十六周岁以下的未成年人在本平台进行的任何活动，应事先获得家长或其法定监护人的同意\n" +
                "2.购买服务成功后，平台即时收取费用，虚拟产品不提供退费服务，敬请谅解。\n" + "如有疑问请联系客服QQ："+ serviceQQ +" 微信："+ wechat  +"\n在线时间：工作日早9:30-晚18:30 非工作时间可提交意见反馈，会在第二天进行加急处理。";

        String serviceQq = "客服QQ："+ serviceQQ +" 微信："+ wechat;
        String workTime = "工作日早9:30-晚18:30";
        // Highlight ranges are found with indexOf in the built text. serviceQq is built from the
        // same values as the notice, and workTime appears literally in it, so both ranges are
        // located.
        int startIndex = date.indexOf(serviceQq);
        int endIndex = startIndex + serviceQq.length();
        int startIndex2 = date.indexOf(workTime);
        int endIndex2 = startIndex2 + workTime.length();
        SpannableString section = new SpannableString(date);
        // EXCLUSIVE_EXCLUSIVE keeps the color from spreading onto text inserted at either edge.
        section.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.FF755C)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        section.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.FF755C)), startIndex2, endIndex2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.detailText.setText(section);
    }

    @Override
    public void onUserInfoLoaded(Bean<UserInfo> userInfo) {
        // The bean's data is not used. The view is redrawn from the userInfo field, which the live
        // data observer keeps current.
        if (userInfo != null && userInfo.getCode() == 200) {
            updateUserView();
        }
    }

    @Override
    public void showCheckoutCounters(Bean<String> checkout) {
        if (checkout != null){
            if (checkout.getCode() == 200) {
                if (checkout.getData() != null) {
                    // The payload is decoded with TextCodec.decode, parsed as a JSON array, and
                    // each element is turned into a CheckoutCounter; the resulting list becomes
                    // the cashier dialog's channels.
                    String data = TextCodec.decode(checkout.getData());
                    Gson gson = new Gson();
                    JsonArray jsonArray = gson.fromJson(data, JsonArray.class);
                    ArrayList<CheckoutCounter> checkoutCounters = new ArrayList<>();
                    for (JsonElement jsonElement : jsonArray) {
                        CheckoutCounter checkoutCounter = gson.fromJson(jsonElement, CheckoutCounter.class);
                        checkoutCounters.add(checkoutCounter);
                    }
                    cashierDialog.setCounters(checkoutCounters);
                } else {
                    // Toasts are shown only to logged-in users. A non-200 code shows the server
                    // message when it is non-empty, and otherwise the same generic network message
                    // as a null payload.
                    if (userInfo!= null){
                        AppUtils.showToast(activity, "当前网络环境不稳定，请尝试再次支付呦~");
                    }
                }
            } else {
                if (userInfo!= null){
                    if (checkout.getMsg() != null && !checkout.getMsg().equals("")){
                        AppUtils.showToast(activity, checkout.getMsg());
                    }else {
                        AppUtils.showToast(activity, "当前网络环境不稳定，请尝试再次支付呦~");
                    }
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_v3;
    }

    @Override
    public void initViews() {
        AppUtils.setStatusBarPadding(activity, binding.topFrame);
        AppUtils.setStatusBarPadding(activity, binding.bottomFrame);

        // Both presenters are obtained through AppUtils.getViewModel with this activity as owner.
        userPresenter = AppUtils.getViewModel(this, DataPresenterImpl.class);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            comicId = extras.getString("comicId");
        }
        // The cached user is shown first; the observer below replaces it whenever the live data
        // emits.
        userInfo = AdCache.userInfo;
        AdCache.userLiveData.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                Bean<UserInfo> userInfoBean = (Bean<UserInfo>) o;
                UserInfo userInfo = userInfoBean.getData();
                // Plans reload only when a non-null user differs, by equals, from the one held.
                // The field is still overwritten, even with null, and the view is always redrawn.
                if (payPresenter != null && userInfo != null && !userInfo.equals(VipActivityV3.this.userInfo)){
                    payPresenter.refresh(String.valueOf(System.currentTimeMillis()));
                }
                VipActivityV3.this.userInfo = userInfo;
                updateUserView();
            }
        });
        payPresenter = AppUtils.getViewModel(this, CheckoutPresenter.class);
        // First plan load, using the current time as the argument, followed by page type 2;
        // onRefresh repeats the same pair of calls.
        payPresenter.refresh(String.valueOf(System.currentTimeMillis()));
        payPresenter.setPageType(2);
        cashierDialog = new CashierDialog(activity);
        payResultHelper = new PayResultHelper(activity);
        // Scale animation on the pointsText button with a factor of 0.8; it is started in onResume
        // and paused in onPause.
        animator = AttentionAnimator.createScaleAnimator(binding.pointsText, 0.8f);

        // 初始化RecyclerView
        vipAdapter = new PayItemAdapter(activity);
        binding.commentList.setAdapter(vipAdapter);
        // 创建水平方向的LinearLayoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.commentList.setLayoutManager(layoutManager);

        // Nested scrolling is turned off on both lists so they move with the outer
        // NestedScrollView instead of scrolling on their own.
        binding.commentList.setNestedScrollingEnabled(false);
        binding.shelfList.setNestedScrollingEnabled(false);
        // Ten fixed lines that the switchText ticker cycles through.
        List<String> data = new ArrayList<>();
        data.add("用户130****1001开通了永久会员");
        data.add("用户130****1002开通了永久会员");
        data.add("用户130****1003开通了年度会员");
        data.add("用户130****1004开通了月度会员");
        data.add("用户130****1005开通了永久会员");
        data.add("用户130****1006开通了永久会员");
        data.add("用户130****1007开通了月度会员");
        data.add("用户130****1008开通了永久会员");
        data.add("用户130****1009开通了月度会员");
        data.add("用户130****1010开通了年度会员");
        binding.switchText.setData(data);


        VipCommentAdapter commentAdapter = new VipCommentAdapter(activity);
        binding.shelfList.setAdapter(commentAdapter);
        binding.shelfList.setLayoutManager(new LinearLayoutManager(activity));

        // 五条占位数据
        List<String> items = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            items.add("");
        }
        // 替换列表数据
        commentAdapter.items.clear();
        commentAdapter.items.addAll(items);
        commentAdapter.notifyDataSetChanged();

        // Titles and contents each hold five entries, matching the five placeholder items position
        // by position.
        commentAdapter.titles = new ArrayList<>();
        commentAdapter.titles.add("追更达人");
        commentAdapter.titles.add("夜读的猫");
        commentAdapter.titles.add("星河旅人");
        commentAdapter.titles.add("林间小鹿");
        commentAdapter.titles.add("晴天0001");


        commentAdapter.contents = new ArrayList<>();
        commentAdapter.contents.add("yyds强烈推荐，漫画更新及时，找了很久的漫画在这里看到了~");
        commentAdapter.contents.add("绝了，这漫画APP牛，我！！！爱！！！了！！！");
        commentAdapter.contents.add("老司机表示很棒，是我们lsp的最爱没错了~");
        commentAdapter.contents.add("太妙了。这是什么神仙APP，我磕了！");
        commentAdapter.contents.add("口水流了一地了，真的很到位啊，哈哈！");

        // Notified again so the rows bound earlier with empty data redraw with the titles and
        // contents.
        commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onTokenLoaded(Bean<String> token) {
    }

    @Override
    public void onError(Throwable error) {
        TextBuilder.create("=======date:").append(error.getMessage()).toString();
    }

    @SuppressLint("DefaultLocale")
    public final void updateSelectedState(boolean isSvip) {
        if (isSvip) {
            // 全亮（SVIP选中）
            binding.topDivider.setBackgroundResource(R.drawable.bg_vip_item_checked_v3);
            binding.timeText.setBackgroundResource(R.drawable.bg_ffc849_8);
        } else {
            // 全灰（普通项选中）
            binding.topDivider.setBackgroundResource(R.drawable.bg_f6f6f6_8);
            binding.timeText.setBackgroundResource(R.drawable.bg_f8e7c1_8);
        }

        // With no selected plan the price and discount texts keep their previous values; only the
        // backgrounds change.
        if (selectedItem != null) {
            // 显示所选项价格与优惠金额
            binding.nickNameText.setText(selectedItem.getPrice());
            // Prices arrive as strings and are parsed as doubles. The discount is cast to int,
            // which truncates: an original price of "58" and a price of "29.9" show 已优惠：28.
            double currentPrice = Double.parseDouble(selectedItem.getPrice());
            double originPrice = Double.parseDouble(selectedItem.getOriginalPrice());
            binding.signText.setText(TextBuilder.create("已优惠：")
                    .append((int)(originPrice - currentPrice)).toString());
        }
    }
}

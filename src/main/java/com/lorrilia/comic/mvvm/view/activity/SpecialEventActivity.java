/*
 * Shows a promotional page with a full-width background image and a pulsing purchase label, and
 * runs a checkout through a pay presenter. initViews caches the logged-in user from AdCache. It
 * then creates the presenter with page type 3 and asks it for data, which comes back through the
 * PayView callbacks: the first pay item becomes selectedPayItem and the decoded counter list fills
 * the cashier dialog. Tapping the label prompts login or opens the dialog for that item. The
 * dialog's onPaySelected, set in initData, records payType before asking the presenter to pay, and
 * handlePayResult later reads that same payType to send the order string to the WeChat or Alipay
 * handler.
 */
package com.lorrilia.comic.mvvm.view.activity;

import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.lorrilia.comic.mvvm.model.bean.CheckoutCounter;
import com.lorrilia.comic.mvvm.model.bean.H5Pay;
import com.lorrilia.comic.mvvm.model.bean.PayItem;
import com.lorrilia.comic.mvvm.model.bean.UserInfo;
import com.lorrilia.yidan.R;
import com.melvitix.tool.bean.Bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.BindingActivity;
import app.base.core.common.ActivityNavigator;
import core.tool.base.util.TextCodec;
import app.ui.binding.HeaderBinding;
import app.main.module.mvp.contract.PayPresenter;
import app.main.module.mvp.contract.PayView;
import app.main.module.mvp.presenter.CheckoutPresenter;
import app.main.module.mvp.ui.dialog.CashierDialog;
import app.lib.support.common.helper.tools.AppUtils;
import app.main.module.mvp.ui.util.PayResultHelper;
import app.comic.core.config.AdCache;
import app.history.LoginChecker;
import app.widget.common.anim.AttentionAnimator;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * 福利页面
 */
public class SpecialEventActivity extends BindingActivity<HeaderBinding> implements PayView {

    /**
     * Null while nobody is logged in. The label tap uses it to choose between the login prompt and
     * the dialog, and showCheckoutCounters uses it to decide whether to show error toasts.
     */
    public UserInfo userInfo;

    /**
     * Stays null until showPayItems receives a non-empty list; until then a logged-in label tap
     * does nothing.
     */
    public PayItem selectedPayItem;

    /**
     * The user observer checks this for null because the observer is registered before this field
     * is assigned.
     */
    public PayPresenter viewModel;
    // 支付选择弹框
    public CashierDialog payDialog;

    /**
     * This is the pay type last chosen in the dialog. handlePayResult reads it to pick the result
     * handler, so it must be set before an order is placed.
     */
    public int payType;
    /**
     * Receives the order data string from handlePayResult and launches the matching payment.
     */
    public PayResultHelper payHandler;
    /**
     * onResume, onPause and onDestroy use it without a null check, so initViews must have created
     * it before they run.
     */
    public AnimatorSet pulseAnimator; // 声明一个全局的AnimatorSet用于管理动画

    @Override
    public int getLayoutId() {
        return R.layout.activity_special_event;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancel ends the animation for good, while onPause only pauses it and onResume calls
        // start again each time the page returns.
        pulseAnimator.cancel();
    }

    @Override
    public void onPause() {
        super.onPause();
        pulseAnimator.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        pulseAnimator.start();
    }

    /**
     * 初始化View
     */
    @Override
    @SuppressLint("WrongConstant")
    public void initViews() {
        // 获取登录用户信息
        userInfo = AdCache.userInfo;
        // 监听用户信息更新
        AdCache.userLiveData.observe(this, userInfoBean -> {
            // A refresh happens only when a user was already cached and the new value differs.
            // Going from null to a login only caches the new user. Going from a cached user to a
            // different one, or to null, reloads the data.
            final UserInfo ui = userInfoBean.getData();
            if (viewModel != null && userInfo != null && !userInfo.equals(ui)) {
                // 用户变化后重新拉取数据
                viewModel.refresh(String.valueOf(System.currentTimeMillis()));
            }

            // 缓存登录后的用户信息
            userInfo = ui;
        });
        // 创建支付相关的viewModel
        viewModel = AppUtils.getViewModel(this, CheckoutPresenter.class);
        // 设置支付模式为 3
        viewModel.setPageType(3);
        // 拉取收银台和支付商品数据
        viewModel.refresh(String.valueOf(System.currentTimeMillis()));


        // The image is loaded as a Bitmap so its pixel size can be measured and the view scaled to
        // the screen width. For example, a 1080 px wide screen and a 750x2000 bitmap give scale
        // 1.44 and a 1080x2880 view.
        Glide.with(activity)
                .load(R.mipmap.icon_special_event_bg)
                // 转换成Bitmap
                .asBitmap()
                .into(new SimpleTarget() {
                    @Override
                    public void onResourceReady(Object model, GlideAnimation glideAnimation) {
                        // The raw SimpleTarget hands over an Object; asBitmap above makes it a
                        // Bitmap.
                        final Bitmap bitmap = (Bitmap) model;
                        try {
                            // 设置到ImageView上
                            binding.iconImage.setImageBitmap(bitmap);
                            // 计算出缩放比例
                            final float scale = (float) AppUtils.getScreenWidth(activity) / bitmap.getWidth();
                            // 图片等比例缩放后的 宽和高
                            final int calcHeight = (int) (bitmap.getHeight() * scale);
                            // This is about the screen width, because the scale was taken from it;
                            // the int cast drops any fraction.
                            final int calcWidth = (int) (bitmap.getWidth() * scale);
                            // 图片原始高度
                            final int originalHeight = bitmap.getHeight();

                            // getRealMetrics reports the full display height including the
                            // navigation bar, and that height is compared with the unscaled bitmap
                            // height. With a 2340 px display and a 2000 px image the view is
                            // resized; with a 1920 px display it keeps its layout size.
                            WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
                            Display display = wm.getDefaultDisplay();
                            DisplayMetrics dm = new DisplayMetrics();
                            int deviceVersion = android.os.Build.VERSION.SDK_INT;
                            // 实际总高度(包括虚拟按键)
                            display.getRealMetrics(dm);

                            // 判断实际总高度和图片原始高度
                            if (dm.heightPixels > originalHeight) {
                                // 屏幕实际高度大于图片原始高度时按比例缩放
                                ViewGroup.LayoutParams layoutParams = binding.iconImage.getLayoutParams();
                                // 缩放图片
                                layoutParams.width = calcWidth;
                                layoutParams.height = calcHeight;
                                binding.iconImage.setLayoutParams(layoutParams);
                            }
                        } catch (Exception e) {
                            // Any failure while sizing is only logged, and the image keeps
                            // whatever size the layout gives it.
                            e.printStackTrace();
                        }
                    }
                });

        payHandler = new PayResultHelper(activity);

        // Scale factor 1.2 for the label; onResume starts it and onPause pauses it.
        pulseAnimator = AttentionAnimator.createScaleAnimator(binding.labelText, 1.2f);

        // 创建支付选择弹框实例
        payDialog = new CashierDialog(activity);
        // A guest goes to login and stops here. A logged-in user with no item loaded yet gets no
        // response. Otherwise the dialog is filled with the selected item's price, title and id
        // before it is shown.
        binding.labelText.setOnClickListener(v -> {
            if (userInfo == null) {
                // 打开登录页
                LoginChecker.promptLogin(activity);
                return;
            }
            if (selectedPayItem != null) {
                // 展示支付弹窗
                payDialog.setPrice(selectedPayItem.getPrice());
                payDialog.setTitle(selectedPayItem.getTitle());
                payDialog.itemId = selectedPayItem.getId();
                payDialog.show();
            }
        });
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // 支付选择监听
        payDialog.onPaySelected = (payType, data) -> {
            // This is stored before any pay call, because handlePayResult reads it when the order
            // comes back to choose the handler.
            this.payType = payType;
            switch (payType) {
                // Type 3 only closes the dialog, and handlePayResult also ignores it.
                case 3:
                    payDialog.dismiss();
                    break;
                // Types 5, 2 and 7 all go to payByWechat with the type passed twice. The dialog is
                // dismissed whether or not WeChat is installed.
                case 5:
                case 2:
                    if (AppUtils.isWechatInstalled(activity)) {
                        viewModel.payByWechat(payType, "", payType, data);
                    } else {
                        AppUtils.showToast(activity, "微信未安装");
                    }
                    payDialog.dismiss();
                    break;
                // Alipay type; it is dismissed in both branches, and only an installed client
                // leads to an order request.
                case 6:
                    if (AppUtils.isAlipayInstalled(activity)) {
                        viewModel.payByAlipay(payType, data, "");
                        payDialog.dismiss();
                    } else {
                        AppUtils.showToast(activity, "支付宝未安装");
                        payDialog.dismiss();
                    }
                    break;
                case 7:
                    if (AppUtils.isWechatInstalled(activity)) {
                        viewModel.payByWechat(payType, "", payType, data);
                    } else {
                        AppUtils.showToast(activity, "微信未安装");
                    }
                    payDialog.dismiss();
                    break;
                // Any other type only closes the dialog.
                default:
                    payDialog.dismiss();
                    break;
            }
        };
    }

    /**
     * 支付商品回调
     */
    @Override
    public void showPayItems(Bean<List<PayItem>> bean) {
        // Only a 200 response with at least one item replaces selectedPayItem. An empty or failed
        // list leaves the earlier value in place.
        if (bean != null) {
            if (bean.getCode() == 200) {
                List<PayItem> list = bean.getData();
                if (list != null) {
                    if (list.size() > 0) {
                        selectedPayItem = list.get(0);
                    }
                }
            }
        }
    }

    /**
     * H5支付拉取h5地址回调
     */
    @Override
    public void showH5Pay(Bean<H5Pay> bean) {
        if (bean != null) {
            if (bean.getCode() == 200) {
                if (bean.getData() != null) {
                    // WebViewActivity receives a fixed title and the pay URL. A Referer header map
                    // is added only when the returned referer is non-empty.
                    final Bundle bundle = new Bundle();
                    bundle.putString("title", "支付中");
                    bundle.putString("url", bean.getData().getPayUrl());
                    if (!bean.getData().getReferer().equals("")) {
                        final HashMap<String, String> headers = new HashMap<>();
                        headers.put("Referer", bean.getData().getReferer());
                        bundle.putSerializable("headers", headers);
                    }
                    ActivityNavigator.start(WebViewActivity.class, bundle);
                }
            }
        }
    }

    /**
     * 下单结果回调
     */
    @Override
    public void handlePayResult(Bean<String> bean) {
        // The order string is handled only for a 200 response with data, routed by the payType
        // stored in onPaySelected: 5, 2 and 7 go to WeChat and 6 to Alipay; 3 and others are
        // ignored.
        if (bean != null) {
            if (bean.getCode() == 200) {
                if (bean.getData() != null) {
                    switch (payType) {
                        case 3:
                            break;
                        case 5:
                        case 2:
                            payHandler.handleWechat(bean.getData());
                            break;
                        case 6:
                            payHandler.handleAlipay(bean.getData());
                            break;
                        case 7:
                            payHandler.handleWechat(bean.getData());
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    /**
     * 拉取收银台数据回调
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void showCheckoutCounters(Bean<String> bean) {
        // Error toasts here appear only for a logged-in user, so a guest sees nothing. A 200
        // response with no data gets the generic message. Any other code shows the server message
        // if it is non-empty, else the generic one.
        if (bean != null) {
            if (bean.getCode() == 200) {
                if (bean.getData() != null) {
                    // The payload is decoded by TextCodec, then read as a JSON array with
                    // one CheckoutCounter per element.
                    final String s = TextCodec.decode(bean.getData());
                    Gson gson = new Gson();
                    // Each array element becomes one CheckoutCounter in order. An empty array
                    // gives the dialog an empty list.
                    final JsonArray jsonArray = gson.fromJson(s, JsonArray.class);
                    List<CheckoutCounter> list = new ArrayList<>();
                    for (final JsonElement jsonElement : jsonArray) {
                        list.add(gson.fromJson(jsonElement, CheckoutCounter.class));
                    }

                    payDialog.setCounters(list);
                } else {
                    if (userInfo != null) {
                        AppUtils.showToast(activity, "当前网络环境不稳定，请尝试再次支付呦~");
                    }
                }
            } else {
                if (userInfo != null) {
                    if (bean.getMsg() != null && !bean.getMsg().equals("")) {
                        AppUtils.showToast(activity, bean.getMsg());
                    } else {
                        AppUtils.showToast(activity, "当前网络环境不稳定，请尝试再次支付呦~");
                    }
                }
            }
        }
    }

    /**
     * 请求出错回调
     */
    @Override
    public void onError(Throwable throwable) {
        // Every request error shows the same message, whether or not a user is logged in.
        AppUtils.showToast(activity, "当前网络环境不稳定，请尝试再次支付呦~");
    }

    @Override
    public void onClick(View v) {

    }
}

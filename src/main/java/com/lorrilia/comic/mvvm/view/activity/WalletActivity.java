/*
 * Runs the wallet screen's purchase flow. initViews builds the price grid, the cashier dialog and
 * the tips dialog, binds the balance to AdCache.userLiveData and starts the first price and user
 * loads. A tapped price goes through recharge to the cashier dialog, whose choice calls pay; pay
 * records payType and hands the order to the pay presenter. The presenter answers through the
 * PayView methods: counters fill the dialog, an H5 payment opens WebViewActivity, and a pay result
 * is routed by the stored payType. An ApiException event with code 110 shows a loading dialog with
 * a WalletCallback attached.
 */
package com.lorrilia.comic.mvvm.view.activity;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrilia.comic.mvvm.model.bean.CheckoutCounter;
import com.lorrilia.comic.mvvm.model.bean.H5Pay;
import com.lorrilia.comic.mvvm.model.bean.PayItem;
import com.lorrilia.comic.mvvm.model.bean.UserInfo;
import com.lorrilia.yidan.R;
import com.melvitix.tool.bean.Bean;
import com.melvitix.tool.util.DragFloatActionView;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.List;

import app.base.core.common.ActivityNavigator;
import app.base.core.net.ApiException;
import app.comic.core.config.AdCache;
import app.history.LoginChecker;
import app.lib.support.common.helper.tools.AppUtils;
import app.main.module.mvp.contract.PayPresenter;
import app.main.module.mvp.contract.PayView;
import app.main.module.mvp.presenter.CheckoutPresenter;
import app.main.module.mvp.ui.dialog.LoadingDialog;
import app.main.module.mvp.ui.dialog.CashierDialog;
import app.main.module.mvp.ui.util.PayResultHelper;
import app.ui.BindingActivity;
import app.ui.adapter.WalletAdapter;
import app.ui.binding.HomeBinding3;
import app.ui.binding.WalletTipsBinding;
import app.ui.callback.DataPresenter;
import app.ui.callback.UserInfoCallback;
import app.ui.listener.RechargeAgreementSpan;
import app.ui.listener.WalletCallback;
import app.ui.listener.WalletCloseClickListener;
import app.ui.main.mvvm.viewmodel.DataPresenterImpl;
import app.widget.dialog.PopupDialog;
import core.tool.base.util.TextCodec;

/**
 * 我的钱包: the coin balance and the coin prices; a price is bought through the cashier desk
 * (rechargeDialog), whose order stays unpaid until paid. A "comicId" extra names the comic the
 * recharge started from.
 */
public class WalletActivity extends BindingActivity<HomeBinding3> implements PayView, UserInfoCallback {

    public PayPresenter payPresenter;
    /** Reloads the user, whose score is the balance. */
    public DataPresenter walletPresenter;
    public CashierDialog rechargeDialog;
    /** The coin tips dialog. */
    public PopupDialog dialogHolder;
    public PayResultHelper payResultHelper;
    public LoadingDialog loadingDialog;
    public WalletAdapter adapter;
    /**
     * Stays empty when the intent carries no comicId, and is passed unchanged to every pay call.
     */
    public String comicId = "";
    /**
     * Written by pay before each request and read later by handlePayResult; 6 selects the Alipay
     * handling, any other value the WeChat handling.
     */
    public int payType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet_v2;
    }

    @Override
    public void initViews() {
        AppUtils.setStatusBarPadding(activity, binding.frame);
        setEnabled(true);
        Bundle extras = getIntent().getExtras();
        // Both the missing-extras case and a missing key leave comicId at its default.
        if (extras != null && extras.getString("comicId") != null)
            comicId = extras.getString("comicId");
        // No ad is placed on this page.
        binding.cardView.setVisibility(View.GONE);

        adapter = new WalletAdapter(activity);
        // Every grid cell tap casts its item to PayItem, so the adapter must only hold PayItems.
        adapter.binder = (view, row, item, position) -> recharge((PayItem) item);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        binding.recyclerView.setAdapter(adapter);

        rechargeDialog = new CashierDialog(activity);
        // The dialog reports the chosen pay type and item id through this, which lands in pay.
        rechargeDialog.onPaySelected = this::pay;
        String text = "充值即表示同意《充值协议》";
        SpannableString agreement = new SpannableString(text);
        // The span runs from the "《" to the end of the text, so only the agreement title is
        // clickable: "《" sits at index 7 of the 13-character text, giving the span 7 to 13.
        agreement.setSpan(new RechargeAgreementSpan(this), text.indexOf("《"), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView agreementText = rechargeDialog.binding.getRoot().findViewById(R.id.tv_agreement);
        agreementText.setText(agreement);
        // Without LinkMovementMethod, taps on the clickable span would not reach it.
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        agreementText.setVisibility(View.VISIBLE);

        WalletTipsBinding tips = WalletTipsBinding.inflate(getLayoutInflater());
        dialogHolder = new PopupDialog(activity, tips.getRoot(), Gravity.CENTER);
        tips.icon.setOnClickListener(new WalletCloseClickListener(this));

        payResultHelper = new PayResultHelper(activity);
        // The title shows the score as the balance, and 0 when the user bean carries no data.
        AdCache.userLiveData.observe(this, bean ->
                binding.title.setText(String.valueOf(bean.getData() == null ? 0 : bean.getData().getScore())));
        walletPresenter = AppUtils.getViewModel(this, DataPresenterImpl.class);
        payPresenter = AppUtils.getViewModel(this, CheckoutPresenter.class);
        payPresenter.setPageType(4);
        // Each price load passes the current time in milliseconds as a string, so every call sends
        // a new value.
        payPresenter.refresh(String.valueOf(System.currentTimeMillis()));
        // The user reload runs only when someone is signed in.
        if (AdCache.userInfo != null)
            walletPresenter.refresh();
    }

    @Override
    public void initData() {
        binding.image1.setOnClickListener(this);
        binding.image2.setOnClickListener(this);
        // post defers show() until the button's message queue runs it, instead of calling it
        // during setup.
        binding.floatButton.post(binding.floatButton::show);
        binding.floatButton.setOnClickListener(new DragFloatActionView.OnFloatClickListener() {
            @Override
            public void onClick() {
                // A tap opens the welfare screen; a drag triggers nothing extra.
                ActivityNavigator.start(WelfareActivity.class);
            }

            @Override
            public void onDrag() {
            }
        });
        binding.springLayout.setRefreshEnabled(true);
        binding.springLayout.setOnRefreshLoadMoreListener(new SpringLayout.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh repeats the same two loads as initViews; load-more does nothing.
                payPresenter.refresh(String.valueOf(System.currentTimeMillis()));
                if (AdCache.userInfo != null)
                    walletPresenter.refresh();
            }

            @Override
            public void onLoadMore() {
            }
        });
    }

    @Override
    public void onClick(View v) {
        // image1 closes the screen and image2 opens the tips dialog.
        if (v == binding.image1)
            finish();
        else if (v == binding.image2)
            dialogHolder.dialog.show();
    }

    /**
     * Opens the cashier desk for a price; a signed-out user is sent to sign in first.
     */
    public final void recharge(PayItem item) {
        if (AdCache.userInfo == null) {
            LoginChecker.promptLogin(activity);
            return;
        }
        // The title reads "x", the item title and "金币"; for example, a title of "100" shows
        // "x100金币".
        rechargeDialog.setTitle("x" + item.getTitle() + "金币");
        rechargeDialog.setPrice(item.getPrice());
        // The item id is kept on the dialog, which hands it back to pay along with the chosen
        // type.
        rechargeDialog.itemId = item.getId();
        rechargeDialog.show();
    }

    /**
     * Types 2, 5 and 7 pay with WeChat, 6 with Alipay; each needs its app installed.
     */
    public final void pay(int type, String itemId) {
        // payType is recorded even for a type that matches no branch; such a type sends no order
        // but still closes the dialog.
        payType = type;
        if (type == 6) {
            if (AppUtils.isAlipayInstalled(activity))
                payPresenter.payByAlipay(type, itemId, comicId);
            else
                AppUtils.showToast(activity, "支付宝未安装");
        } else if (type == 2 || type == 5 || type == 7) {
            if (AppUtils.isWechatInstalled(activity))
                payPresenter.payByWechat(type, comicId, type, itemId);
            else
                AppUtils.showToast(activity, "微信未安装");
        }
        // The dialog closes in every case, including when the needed app is missing.
        rechargeDialog.dismiss();
    }

    /**
     * Delivered on the main thread, which showing the dialog requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ApiException exception) {
        // 110: an order was paid; the balance reloads once the spinner closes.
        if (exception.code == 110) {
            // One loading dialog is created lazily and reused; each event replaces its callback
            // with a new WalletCallback.
            if (loadingDialog == null)
                loadingDialog = new LoadingDialog(activity, 0);
            loadingDialog.setCallback(new WalletCallback(this));
            loadingDialog.show();
        }
    }

    @Override
    public void showPayItems(Bean<List<PayItem>> response) {
        // Only a 200 response with data replaces the grid; anything else leaves the current prices
        // in place.
        if (response != null && response.getCode() == 200 && response.getData() != null)
            adapter.replaceItems(response.getData());
    }

    @Override
    public void showCheckoutCounters(Bean<String> checkout) {
        if (checkout != null && checkout.getCode() == 200 && checkout.getData() != null) {
            // The data string is decoded by TextCodec before Gson parses it; the TypeToken
            // supplies the generic List type that erasure would otherwise lose.
            List<CheckoutCounter> counters = new Gson().fromJson(TextCodec.decode(checkout.getData()),
                    new TypeToken<List<CheckoutCounter>>() {
                    }.getType());
            rechargeDialog.setCounters(counters);
        }
    }

    @Override
    public void showH5Pay(Bean<H5Pay> h5Pay) {
        if (h5Pay != null && h5Pay.getCode() == 200 && h5Pay.getData() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "支付中");
            bundle.putString("url", h5Pay.getData().getPayUrl());
            // An empty referer adds no headers, so WebViewActivity loads the URL without extra
            // headers.
            if (!h5Pay.getData().getReferer().equals("")) {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Referer", h5Pay.getData().getReferer());
                // HashMap is Serializable, so it can travel in the bundle and be cast back to a
                // Map on the web page.
                bundle.putSerializable("headers", headers);
            }
            ActivityNavigator.start(WebViewActivity.class, bundle);
        }
    }

    @Override
    public void handlePayResult(Bean<String> result) {
        if (result == null || result.getCode() != 200 || result.getData() == null)
            return;
        // The branch follows the payType stored by the most recent pay call, not anything carried
        // in the result.
        if (payType == 6)
            payResultHelper.handleAlipay(result.getData());
        else
            payResultHelper.handleWechat(result.getData());
    }

    @Override
    public void onUserInfoLoaded(Bean<UserInfo> data) {
    }

    @Override
    public void onTokenLoaded(Bean<String> data) {
    }

    @Override
    public void onError(Throwable error) {
        // Every presenter error shows the same network toast, whatever its cause.
        AppUtils.showToast(activity, "当前网络环境不稳定，请稍后再试");
    }
}

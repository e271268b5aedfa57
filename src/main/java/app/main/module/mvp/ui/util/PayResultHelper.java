/*
 * Hands an order to Billing.pay under a channel label and then asks the server whether it is paid.
 * pay stores the order id first, and the completion callback always calls query, so the server's
 * answer decides the outcome: paid posts ApiException 110 with the order id, anything else shows a
 * toast.
 */
package app.main.module.mvp.ui.util;

import android.app.Activity;

import com.melvitix.tool.bean.Bean;

import app.base.core.net.ApiException;
import app.lib.support.common.helper.tools.AppUtils;
import app.ui.ResultCallback;
import app.repository.ApiRepository;
import standin.Billing;

/**
 * Pays an order in the WeChat or Alipay app and then asks the server for its state: a paid
 * order posts event 110 (支付成功), which reloads the user; an unpaid one says so.
 */
public class PayResultHelper {

    public final Activity activity;
    /** The order last handed to a payment app. */
    public String orderId;

    public PayResultHelper(Activity activity) {
        this.activity = activity;
    }

    public void handleWechat(String orderId) {
        pay("微信支付", orderId);
    }

    public void handleAlipay(String orderId) {
        pay("支付宝", orderId);
    }

    private void pay(String channel, String orderId) {
        this.orderId = orderId;
        // The paid flag is never read, so the server check runs whatever the payment app reported.
        Billing.pay(activity, channel, orderId, paid -> query(orderId));
    }

    /**
     * Looks the order up on the server; "0" is the user's latest order.
     */
    public void query(String orderId) {
        AppUtils.request(activity, new ApiRepository().api.getOrderStatus(orderId), new ResultCallback<Bean<Integer>>() {
            @Override
            public void onSuccess(Bean<Integer> bean) {
                // Needs code 200 and data exactly 1, and the null check keeps unboxing from
                // throwing. Code 200 with other data gives the not-paid toast; other codes show
                // the server's message.
                if (bean.getCode() == 200 && bean.getData() != null && bean.getData() == 1)
                    AppUtils.post(new ApiException(110, orderId));
                else
                    AppUtils.showToast(activity, bean.getCode() == 200 ? "订单未支付" : bean.getMsg());
            }

            @Override
            public void onError(Throwable t) {
                // Only a failed status request lands here, never a failed payment.
                AppUtils.showToast(activity, "当前网络环境不稳定，请稍后再试");
            }
        });
    }
}

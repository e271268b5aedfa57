/*
 * refresh sends two independent requests, for the price list and for the pay methods, and their
 * replies can arrive in either order. Both pay methods lead into order, which sends the item id
 * and pay type and then branches on the reply. A non-200 code becomes a toast, app pay types get a
 * new Bean carrying only the order id, and the other types get the whole reply as a web pay page.
 * All requests go through call, which sends failures to the view's onError.
 */
package app.main.module.mvp.presenter;

import com.melvitix.tool.bean.Bean;

import java.util.function.Consumer;

import app.lib.support.common.helper.tools.AppUtils;
import app.main.module.mvp.contract.PayPresenter;
import app.main.module.mvp.contract.PayView;
import app.ui.BaseModel;
import app.ui.BaseViewModel;
import app.ui.ResultCallback;
import app.repository.ApiRepository;
import io.reactivex.Observable;

/**
 * The selling page's view model: its prices and the cashier desk's pay methods, and its orders.
 * An order is created unpaid on the server: types 2 (WeChat) and 6 (Alipay) hand its id to a
 * payment app, the others (5, 7) open its web pay page.
 */
public class CheckoutPresenter extends BaseViewModel<PayView, ApiRepository> implements PayPresenter {

    /**
     * This stays 0 until setPageType runs, so refresh asks for price list 1 until then.
     */
    public int pageType;

    @Override
    public BaseModel createModel() {
        return new ApiRepository();
    }

    @Override
    public void refresh(String time) {
        // Page 4 asks for list 2, and every other page asks for list 1; for example, pageType 2
        // gives 1.
        call(model.api.getPayItems(pageType == 4 ? 2 : 1), view::showPayItems);
        call(model.api.getCheckoutCounters(), view::showCheckoutCounters);
    }

    @Override
    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    @Override
    public void payByAlipay(int payType, String itemId, String comicId) {
        order(payType, itemId);
    }

    @Override
    public void payByWechat(int payType, String comicId, int channelType, String itemId) {
        order(payType, itemId);
    }

    private void order(int payType, String itemId) {
        call(model.api.createOrder(itemId, payType), bean -> {
            // A rejected order never reaches the view. The toast is its only feedback, and neither
            // show method nor onError is called.
            if (bean.getCode() != 200) {
                AppUtils.showToast(context, bean.getMsg());
            } else if (payType == 2 || payType == 6) {
                // Only the order id is rewrapped as a Bean<String> with code 200, so
                // handlePayResult gets a plain string rather than the full order reply.
                Bean<String> order = new Bean<>();
                order.setCode(200);
                order.setData(bean.getData().getOrderId());
                view.handlePayResult(order);
            } else {
                view.showH5Pay(bean);
            }
        });
    }

    /**
     * The generic helper gives every request one error path. done runs on the main thread with the
     * Bean whatever its code, so checking the code is left to each caller.
     */
    private <T> void call(Observable<Bean<T>> observable, Consumer<Bean<T>> done) {
        AppUtils.request(context, observable, new ResultCallback<Bean<T>>() {
            @Override
            public void onSuccess(Bean<T> bean) {
                done.accept(bean);
            }

            @Override
            public void onError(Throwable t) {
                view.onError(t);
            }
        });
    }
}

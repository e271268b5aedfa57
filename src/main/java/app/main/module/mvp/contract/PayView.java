/*
 * CheckoutPresenter calls these methods on the main thread. Prices and pay methods arrive after
 * refresh, then either showH5Pay or handlePayResult after an order, and onError after any failed
 * request.
 */
package app.main.module.mvp.contract;

import com.lorrilia.comic.mvvm.model.bean.H5Pay;
import com.lorrilia.comic.mvvm.model.bean.PayItem;
import com.melvitix.tool.bean.Bean;

import java.util.List;

/**
 * A screen that sells: the prices, the cashier desk's pay methods (encoded), and the order to pay,
 * as a web page (H5Pay) or as an order id for a payment app.
 */
public interface PayView {
    void showPayItems(Bean<List<PayItem>> response);

    void showH5Pay(Bean<H5Pay> h5Pay);

    void handlePayResult(Bean<String> result);

    void showCheckoutCounters(Bean<String> checkout);

    void onError(Throwable error);
}

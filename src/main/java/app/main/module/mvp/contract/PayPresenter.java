/*
 * CheckoutPresenter implements this contract. Call setPageType before refresh, because refresh
 * chooses the price list from the stored page type.
 */
package app.main.module.mvp.contract;

/**
 * Loads what a screen sells and places its orders.
 */
public interface PayPresenter {
    /**
     * Reloads the prices and the pay methods; time is the request's time in milliseconds.
     */
    void refresh(String time);

    /**
     * The selling page: 4 the wallet sells coins, the others (2 VIP, 3 the event page) VIP.
     */
    void setPageType(int pageType);

    void payByAlipay(int payType, String itemId, String comicId);

    /**
     * The argument order differs from payByAlipay: here comicId comes before itemId.
     */
    void payByWechat(int payType, String comicId, int channelType, String itemId);
}

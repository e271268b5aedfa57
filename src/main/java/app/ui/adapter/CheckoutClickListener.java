/*
 * Click handler for a payment row of CashierDeskAdapter. It holds the row's binding,
 * CheckoutCounter and position and, on a click, forwards them with the clicked view to the
 * adapter's binder, doing nothing when no binder is set.
 */
package app.ui.adapter;

import android.view.View;

import com.lorrilia.comic.mvvm.model.bean.CheckoutCounter;

import app.ui.binding.PayWxItemBinding;

public class CheckoutClickListener implements View.OnClickListener {

    public final CashierDeskAdapter host;
    public final PayWxItemBinding item;
    public final CheckoutCounter counter;
    public final int position;

    public CheckoutClickListener(CashierDeskAdapter host,
                                 PayWxItemBinding item, CheckoutCounter counter, int position) {
        this.host = host;
        this.item = item;
        this.counter = counter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (host.binder != null) {
            host.binder.bind(view, item, counter, position);
        }
    }
}

/*
 * Created per bound wallet row with that row's TextPanelBinding and PayItem; the binder, looked up
 * at click time, decides what choosing the price does.
 */
package app.ui.adapter;

import android.view.View;

import com.lorrilia.comic.mvvm.model.bean.PayItem;

import app.ui.binding.TextPanelBinding;

/**
 * Forwards a tap on a wallet price to the adapter's binder with the row binding, the price and
 * the bind-time position. Nothing happens while no binder is set.
 */
public class WalletClickListener implements View.OnClickListener {

    public final WalletAdapter adapter;
    public final TextPanelBinding binding;
    public final PayItem item;
    /**
     * Stays as captured even if rows are later inserted or removed.
     */
    public final int position;

    public WalletClickListener(WalletAdapter adapter, TextPanelBinding binding, PayItem item, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.binder != null) {
            adapter.binder.bind(view, binding, item, position);
        }
    }
}

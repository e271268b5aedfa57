/*
 * A bottom dialog that lists pay methods. The owner fills in the title, price and methods, sets
 * itemId and onPaySelected, then calls show. Tapping a row only selects it through the adapter.
 * The pay button reads the selected row and reports its id, parsed as the pay type, together with
 * itemId.
 */
package app.main.module.mvp.ui.dialog;

import android.app.Activity;
import android.view.Gravity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorrilia.comic.mvvm.model.bean.CheckoutCounter;

import java.util.List;

import app.lib.support.common.helper.tools.AppUtils;
import app.ui.adapter.CashierDeskAdapter;
import app.ui.binding.PayDialogBinding;
import app.widget.dialog.PopupDialog;

/**
 * The cashier desk: the item's title and price and the pay methods to pick from; paying hands
 * the picked method's type and the item id to onPaySelected.
 */
public class CashierDialog extends PopupDialog {

    public interface OnPayResultListener {
        void onPayResult(int type, String itemId);
    }

    public final PayDialogBinding binding;
    public final CashierDeskAdapter adapter;
    /**
     * This may stay null, in which case the pay button does nothing after its selection check.
     */
    public OnPayResultListener onPaySelected;
    /**
     * Passed back unchanged to onPaySelected. It must be set before the user taps pay, or null is
     * reported.
     */
    public String itemId;

    public CashierDialog(Activity activity) {
        // The binding is inflated before the super call so that its root can be passed in as the
        // dialog's content.
        PayDialogBinding view = PayDialogBinding.inflate(activity.getLayoutInflater());
        super(activity, view.getRoot(), Gravity.BOTTOM);
        binding = view;
        setLayout(true, false);
        adapter = new CashierDeskAdapter(activity);
        // Row taps only move the selection; payment waits for the pay button.
        adapter.binder = (v, row, counter, position) -> adapter.selectItem(position);
        binding.rvList.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvList.setAdapter(adapter);
        binding.ivClose.setOnClickListener(v -> dismiss());
        // tvPayTitle is the layout's pay button (tv_confirm), tvPay its title line (tv_title).
        binding.tvPayTitle.setOnClickListener(v -> {
            // A null item means no row is selected, in which case a toast is shown and no callback
            // fires.
            CheckoutCounter counter = (CheckoutCounter) adapter.getItem(adapter.selectedPosition);
            if (counter == null) {
                AppUtils.showToast(activity, "请选择支付方式");
                return;
            }
            // The counter's id is a numeric string parsed as the pay type, so "6" gives 6. An id
            // that is not numeric throws NumberFormatException.
            if (onPaySelected != null)
                onPaySelected.onPayResult(Integer.parseInt(counter.getId()), itemId);
        });
    }

    public void setTitle(String title) {
        binding.tvPay.setText(title);
    }

    public void setPrice(String price) {
        // The price is shown exactly as passed after the currency sign, so "9.90" shows ¥9.90;
        // format it before calling.
        binding.tvPayAmount.setText("¥" + price);
    }

    public void setCounters(List<CheckoutCounter> counters) {
        adapter.replaceItems(counters);
    }

    public void show() {
        // Shows the inner dialog held by PopupDialog. The close icon and the owner both close it
        // through dismiss below.
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}

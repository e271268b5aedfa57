/*
 * Lists checkout options, each with an icon, a name and a check mark, and tracks a single
 * selection in a list of booleans kept parallel to the items. replaceItems resets every entry to
 * unchecked and clears the selection. selectItem unchecks the previous entry, checks the new one
 * and refreshes just those two rows. Row taps go to CheckoutClickListener with this adapter and
 * the row's position.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorrilia.comic.mvvm.model.bean.CheckoutCounter;
import com.lorrilia.yidan.R;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;
import app.ui.BindingAdapter;
import app.ui.binding.PayWxItemBinding;

public class CashierDeskAdapter extends BindingAdapter {

    public Context context3;
    public List<Boolean> checkedStates;
    /**
     * -1 means nothing is selected; any other value is the index whose checkedStates entry is
     * true.
     */
    public int selectedPosition;

    public CashierDeskAdapter(Context context) {
        super(context);
        context3 = context;
        checkedStates = new ArrayList<>();
    }

    @Override
    public void replaceItems(List items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
        checkedStates.clear();
        // One false per item, so checkedStates.get(position) in bindItem matches the new list.
        selectedPosition = -1;
        for (CheckoutCounter item : (List<CheckoutCounter>) items) {
            checkedStates.add(false);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_cashier_desk;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item,int position) {
        PayWxItemBinding payWxItemBinding = (PayWxItemBinding) binding;

        CheckoutCounter counter = (CheckoutCounter) item;
        if (checkedStates.get(position)) {
            payWxItemBinding.checkIcon.setVisibility(View.VISIBLE);
        } else {
            payWxItemBinding.checkIcon.setVisibility(View.GONE);
        }

        // A failure to load the icon is printed and otherwise ignored, so the rest of the row
        // still binds.
        try {
            Glide.with(context3).load(counter.getIcon()).into(payWxItemBinding.payIcon);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A literal backslash followed by n in the name becomes a real line break, so the name
        // shows on two lines.
        payWxItemBinding.nameText.setText(counter.getName().replace("\\n", "\n"));
        payWxItemBinding.rootLayout.setOnClickListener(new CheckoutClickListener(this, payWxItemBinding, counter, position));

    }

    public void selectItem(int position) {
        // Out-of-range positions, including -1, are ignored. Selecting the row that is already
        // selected unchecks it and then checks it again, so it stays selected.
        if (position >= 0 && position < getItemCount()) {
            if (selectedPosition >= 0) {
                checkedStates.set(selectedPosition, false);
                // Only the old row and the new row are rebound, not the whole list.
                notifyItemChanged(selectedPosition);
            }
            checkedStates.set(position, true);
            notifyItemChanged(position);
            selectedPosition = position;
        }
    }
}

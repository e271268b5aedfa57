/*
 * Binds the cards for payment plans: title, price, centre info, one sub-title, and a second
 * sub-title drawn with a strikethrough. checkedStates keeps one flag per item, is rebuilt as all
 * false by replaceItems, and chooses between the highlighted and the plain backgrounds. A tap on a
 * card's divider view forwards the item and its position to the binder, which decides what
 * selection means.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;

import androidx.databinding.ViewDataBinding;

import com.lorrilia.comic.mvvm.model.bean.PayItem;
import com.lorrilia.yidan.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.StatsBinding;
import app.ui.BindingAdapter;

public class PayItemAdapter extends BindingAdapter {
    public List<Boolean> checkedStates = new ArrayList<>();
    public List<PayItem> payItems;
    public int selectedIndex = -1;

    public PayItemAdapter(Context context) {
        super(context);
    }

    @Override
    public void replaceItems(List items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
        // payItems is given the same list reference that was passed in, and the flags are built
        // from it, so their count matches items.
        payItems = items;
        checkedStates.clear();
        for (PayItem payItem : payItems) {
            checkedStates.add(false);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_vip_v3;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, final int position) {
        final StatsBinding holder = (StatsBinding) binding;
        final PayItem payItem = (PayItem) item;
        holder.fifthText.setText(payItem.getCenter_info());
        holder.thirdText.setText(payItem.getTitle());
        holder.fourthText.setText(payItem.getPrice());
        holder.secondText.setText(payItem.getSub_title_c());
        String title2 = payItem.getSub_title_b();
        // When it is set, the span runs from index 0 to the full length, so the whole string is
        // struck through.
        if (title2 != null) {
            SpannableString spannableString = new SpannableString(title2);
            spannableString.setSpan(new StrikethroughSpan(), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            holder.firstText.setText(spannableString);
        }

        // Flags are read by position, so whoever changes a selection must set the entry in
        // checkedStates and refresh the row to change its backgrounds.
        if (checkedStates.get(position)) {
            holder.divider.setBackgroundResource(R.drawable.bg_vip_item_checked_v3);
            holder.secondText.setBackgroundResource(R.drawable.bg_ffc849_8);
        } else {
            holder.divider.setBackgroundResource(R.drawable.bg_f6f6f6_8);
            holder.secondText.setBackgroundResource(R.drawable.bg_f8e7c1_8);
        }
        // The lambda captures this bind's item and position, so a recycled view always reports its
        // current item.
        holder.divider.setOnClickListener(view -> {
            if (binder != null) {
                binder.bind(view, holder, payItem, position);
            }
        });
    }
}

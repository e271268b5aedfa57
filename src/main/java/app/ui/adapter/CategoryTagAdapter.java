/*
 * Shows category strings as tags, with one selected tag drawn bold in its own colour resource and
 * the others drawn normal in another. The state lives in checkedStates, one boolean per tag,
 * together with selectedPosition. replaceItems resets both, and selectItem moves the selection and
 * refreshes only the two affected rows. Each tag's click goes to TagClickListener with this
 * adapter, the position, the binding and the tag text.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.BindingAdapter;
import app.ui.binding.ItemCardBinding;

public class CategoryTagAdapter extends BindingAdapter {

    public Context context2;
    public List<Boolean> checkedStates;
    /**
     * -1 means no tag is selected.
     */
    public int selectedPosition = -1;


    public CategoryTagAdapter(Context context) {
        super(context);
        context2 = context;
        checkedStates = new ArrayList<>();
    }

    @Override
    public void replaceItems(List items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
        // Rebuilt with one false per item so that checkedStates.get(position) in bindItem stays
        // in range after a replace. Any previous selection is dropped.
        checkedStates.clear();

        for (String category : (List<String>) items) {
            checkedStates.add(false);
        }
        selectedPosition = -1;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_home_category_tag;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item,int position) {
        ItemCardBinding itemCardBinding = (ItemCardBinding) binding;

        // Items must be Strings, matching the cast in replaceItems.
        String tag = (String) item;
        itemCardBinding.titleText.setText(tag);

        // Selected and unselected tags differ only in typeface and text colour; coverImage is GONE
        // in both branches.
        if (checkedStates.get(position)) {
            itemCardBinding.titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            itemCardBinding.titleText.setTextColor(ContextCompat.getColor(context2, R.color._428EFF));
            itemCardBinding.coverImage.setVisibility(View.GONE);
        } else {
            itemCardBinding.titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            itemCardBinding.titleText.setTextColor(ContextCompat.getColor(context2, R.color.color_666666));
            itemCardBinding.coverImage.setVisibility(View.GONE);
        }

        itemCardBinding.rootLayout.setOnClickListener(new TagClickListener(this, position, itemCardBinding, tag));
    }

    public void selectItem(int position) {
        // Reselecting the current tag does nothing and refreshes no rows. Example: with 2
        // selected, selectItem(5) clears row 2, checks row 5 and refreshes both.
        if (position < getItemCount() && position != selectedPosition) {
            if (selectedPosition >= 0) {
                checkedStates.set(selectedPosition, false);
                notifyItemChanged(selectedPosition);
            }
            checkedStates.set(position, true);
            notifyItemChanged(position);
            selectedPosition = position;
        }
    }
}

/*
 * RecyclerView adapter over a mixed list of AdapterItem rows. Each item's layout resource serves
 * as its view type. onCreateViewHolder inflates that layout, and onBindViewHolder hands the item
 * its context, holder and a binding for the row view before calling the item's bind.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<AdapterItem> items;

    public BaseAdapter(Context context) {
        items = new ArrayList<>();
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        AdapterItem item = getItem(position);
        // The returned layout id comes back as viewType in onCreateViewHolder, where it is
        // inflated directly.
        return item.getLayoutRes();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        // The item is looked up by the position argument.
        AdapterItem item = getItem(position);
        item.context = context;
        // The binding belongs to the row view, so when the view is recycled the same binding is
        // handed to the next item bound to it.
        item.binding = DataBindingUtil.bind(viewHolder.view);
        item.holder = viewHolder;
        item.bind();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is a layout resource id taken from getItemViewType.
        return new ItemViewHolder(LayoutInflater.from(context).inflate(viewType, parent, false));
    }

    /**
     * The given elements are copied into the adapter's own list, so later changes to the caller's
     * list are not seen; the whole list is refreshed.
     */
    public void replaceItems(List<AdapterItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void addItems(List<AdapterItem>  items) {

        if (this.items == null) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
            return;
        }
        // oldSize is read before adding, so the inserted range starts where the old list ended;
        // for example, 10 existing items plus 5 new ones reports positions 10 to 14.
        int oldSize = this.items.size();
        this.items.addAll(items);
        notifyItemRangeInserted(oldSize, items.size());
    }

    public AdapterItem getItem(int position) {
        // An out-of-range position yields null instead of throwing.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    public void addItem(AdapterItem item) {
        items.add(item);
        // After the add, the new item sits at index getItemCount() - 1.
        notifyItemInserted(getItemCount() - 1);
    }
}

/*
 * Single-layout RecyclerView adapter for a list of T. The layout id is fixed once in the
 * constructor from getLayoutRes, and onCreateViewHolder inflates it through data binding.
 * onBindViewHolder fetches that binding from the row view and passes it, the item and the position
 * to bindItem. replaceItems, addItems and clearItems change the list and send the matching change
 * notification.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BindingAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<ItemViewHolder> {

    /**
     * item view 通用属性绑定
     *
     * @param <B>
     */
    public interface ItemBinder<B, T> {
        void bind(View view, B binding, T item, int position);
    }

    public Context context;
    public List<T> items;
    public int layoutId;
    public ItemBinder<B, T> binder;

    public BindingAdapter(Context context) {

        items = new ArrayList<>();
        this.context = context;
        // getLayoutRes is called from the constructor, before subclass fields are initialised, so
        // it must return a value that does not depend on them.
        this.layoutId = getLayoutRes();
    }

    @Override
    public int getItemCount() {

        return items == null ? 0 : items.size();
    }

    /**
     * 数据替换（先清后添）
     * @param items
     */
    public void replaceItems(List<T> items) {

        this.items.clear();
        // The elements are copied into the adapter's own list, so later changes to the caller's
        // list are not seen.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * 数据添加
     * @param items
     */
    public void addItems(List<T> items) {

        if (this.items == null) {
            replaceItems(items);
            return;
        }
        // oldSize is read before adding; for example, 4 existing items plus 3 new ones reports an
        // insert at positions 4 to 6.
        int oldSize = this.items.size();
        this.items.addAll(items);
        notifyItemRangeInserted(oldSize, items.size());
    }

    public abstract int getLayoutRes();


    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {

        // getBinding finds the binding because onCreateViewHolder created the row view through
        // DataBindingUtil.inflate.
        B binding = DataBindingUtil.getBinding(holder.view);

        T item = getItem(position);
        bindItem(binding, item, position);
    }

    public abstract void bindItem(B binding, T item, int position);

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        B binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false);
        return new ItemViewHolder(binding.getRoot());
    }

    public T getItem(int position) {

        // An out-of-range position yields null, which bindItem then receives as the item.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    public void clearItems() {

        items.clear();
        notifyDataSetChanged();
    }
}

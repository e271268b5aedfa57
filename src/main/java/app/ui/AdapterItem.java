/*
 * A single row of a BaseAdapter list. It holds its data, and the adapter fills in context, holder
 * and binding just before calling bind, so those fields are null until the first bind.
 */
package app.ui;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

public abstract class AdapterItem<T, B extends ViewDataBinding> {

    public Context context;
    public ItemViewHolder holder;
    public  T data;
    public B binding;


    public AdapterItem(T data) {
        getLayoutRes();
        this.data = data;
    }

    /**
     * BaseAdapter uses this both as the view type and as the layout to inflate, so each layout id
     * is one view type.
     */
    public abstract int getLayoutRes();

    public abstract void bind();
}

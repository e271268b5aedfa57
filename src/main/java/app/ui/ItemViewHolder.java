/*
 * Plain RecyclerView holder used by both adapters. It exposes the row's root as view, which
 * BaseAdapter binds and from which BindingAdapter reads the binding.
 */
package app.ui;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder extends RecyclerView.ViewHolder {

    public View view;
    private SparseArray<View> views;


    public ItemViewHolder(@NonNull View itemView) {
        super(itemView);

        view = itemView;
        views = new SparseArray<>();
    }
}

/*
 * Click handler for a tag in CategoryTagAdapter; it forwards the view, binding, tag text and
 * position to the adapter's binder.
 */
package app.ui.adapter;

import android.view.View;

import app.ui.binding.ItemCardBinding;

public class TagClickListener implements View.OnClickListener {

    public final CategoryTagAdapter holder;
    public final int position;
    public final ItemCardBinding item;
    public final String text;

    public TagClickListener(CategoryTagAdapter holder, int position, ItemCardBinding item, String text) {
        this.holder = holder;
        this.position = position;
        this.item = item;
        this.text = text;
    }

    @Override
    public void onClick(View view) {
        // Taps on the already-selected tag, or taps made while no binder is set, do nothing.
        if (holder.binder != null && position != holder.selectedPosition) {
            holder.binder.bind(view, item, text, position);
        }
    }
}

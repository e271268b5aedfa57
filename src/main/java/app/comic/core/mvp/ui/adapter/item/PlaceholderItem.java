/*
 * Shows a fixed layout under the comment while it has no replies; the data is never read and bind
 * sets nothing.
 */
package app.comic.core.mvp.ui.adapter.item;

import com.lorrilia.yidan.R;

import app.ui.AdapterItem;
import app.ui.binding.SingleLinearBinding;

/**
 * The row shown under the comment while it has no replies.
 */
public class PlaceholderItem extends AdapterItem<Object, SingleLinearBinding> {

    public PlaceholderItem(Object data) {
        super(data);
    }

    @Override
    public void bind() {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_comic_comment_details_reply_null;
    }
}

/*
 * Shows a comic's chapters as rows with a thumbnail, title, new badge and lock icon, and tracks
 * one selected chapter. replaceItems swaps the data and resets the selection flags. bindItem reads
 * those flags by position to choose the title color. select moves the single true flag, marks the
 * chapter read and refreshes both rows. Lock and color choices also read the shared
 * AdCache.userInfo, so one chapter can look different to signed-out, ordinary and VIP users.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.comic.mvvm.model.bean.ChapterList;
import com.lorrilia.yidan.R;

import java.util.ArrayList;
import java.util.List;

import app.comic.core.config.AdCache;
import com.bumptech.glide.Glide;
import app.ui.BindingAdapter;
import app.ui.binding.ItemImageBinding;

public class ChapterListAdapter extends BindingAdapter {

    /**
     * One flag per item. It must stay the same length as items, because bindItem calls
     * get(position). After select, at most one flag is true.
     */
    public List<Boolean> selectedStates = new ArrayList<>();
    /**
     * -1 means no row is selected.
     */
    public int selectedPosition = -1;

    public ChapterListAdapter(Context context) {
        super(context);
    }

    @Override
    public void replaceItems(List items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();

        // Rebuilt on every replace so each new position starts unselected and the flag count
        // matches the new items.
        selectedStates.clear();
        for (Object o : items) {
            selectedStates.add(false);
        }
        selectedPosition = -1;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_view_catalog;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        ItemImageBinding b = (ItemImageBinding) binding;
        ChapterList chapter = (ChapterList) item;
        Glide.with(context).load(chapter.getThumb()).into(b.coverImage);
        b.cornerImage.setVisibility(chapter.getIs_new() == 0 ? View.GONE : View.VISIBLE);
        // The icon starts visible only for status 1 with a signed-in user; the next block may hide
        // it again or give it the lock image.
        if (chapter.getStatus() == 1 && AdCache.userInfo != null) {
            b.iconImage.setVisibility(View.VISIBLE);
        } else {
            b.iconImage.setVisibility(View.GONE);
        }
        // Example: status 1, signed in, isvip 1, not bought shows the lock. The same chapter for a
        // user with isvip 2 hides the icon. With no user, the lock image is set but the icon stays
        // hidden.
        if (chapter.getIs_buy() != 1) {
            if(AdCache.userInfo == null || AdCache.userInfo.getIsvip() <= 1){
                b.iconImage.setImageResource(R.mipmap.icon_lock_close);
            }else{
                b.iconImage.setVisibility(View.GONE);
            }

        } else {
            b.iconImage.setVisibility(View.GONE);
        }

        b.labelText.setText(chapter.getTitle());
        // Selection wins over read state. A read row is text_9 only for a VIP above 1, a bought
        // chapter or status 0; otherwise it is text_3.
        if (selectedStates.get(position)) {
            b.labelText.setTextColor(ContextCompat.getColor(context, R.color.FF5175));
        } else if (chapter.getIs_read() == 1) {
            if ((AdCache.userInfo != null && AdCache.userInfo.getIsvip() > 1) || chapter.getIs_buy() == 1 || chapter.getStatus() == 0) {
                b.labelText.setTextColor(ContextCompat.getColor(context, R.color.text_9));
            } else {
                b.labelText.setTextColor(ContextCompat.getColor(context, R.color.text_3));
            }
        } else {
            b.labelText.setTextColor(ContextCompat.getColor(context, R.color.text_3));
        }
        b.itemLayout.setOnClickListener(new ChapterListClickListener(this, b, chapter, position));
    }

    public void select(int index) {

        // Out-of-range indexes, including -1, are ignored.
        if (index < 0 || index >= getItemCount()) return;

        // The old row is cleared and redrawn first so only one row keeps the selected color.
        if (selectedPosition >= 0) {
            selectedStates.set(selectedPosition, false);
            notifyItemChanged(selectedPosition);
        }

        selectedStates.set(index, true);
        ((ChapterList) getItem(index)).setIs_read(1);
        notifyItemChanged(index);
        selectedPosition = index;
    }

}

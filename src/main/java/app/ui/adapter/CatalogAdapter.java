/*
 * Lists a comic's chapters plus one trailing footer row that opens the catalog drawer. Highlight
 * state lives in checkedStates, a list kept parallel to items: replaceItems rebuilds it with one
 * false per chapter, and selectChapter moves the single true entry, tracked by selectedPosition.
 * bindItem combines that state with the chapter's read, bought and status flags and the cached
 * user's VIP level to choose the lock icon and the title colour. Chapter taps go through
 * ChapterClickListener to the adapter's binder.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.comic.mvvm.model.bean.ChapterList;
import com.lorrilia.comic.mvvm.view.activity.DetailsCatalogListener;
import com.lorrilia.yidan.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.BindingAdapter;
import app.ui.ItemViewHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;
import app.ui.binding.BaseBinding;
import app.ui.binding.ImageTextBinding3;
import app.comic.core.config.AdCache;
import com.comic.app.mvvm.view.widget.CatalogDrawer;

public class CatalogAdapter extends BindingAdapter {

    /**
     * Holds one entry per chapter in items, true only at the highlighted chapter. bindItem indexes
     * it by position, so it must stay the same length as items.
     */
    public List<Boolean> checkedStates;
    public CatalogListener listener;
    /**
     * Index of the highlighted chapter, or -1 when none is highlighted.
     */
    public int selectedPosition;

    public CatalogAdapter(Context context) {
        super(context);
        checkedStates = new ArrayList();
        selectedPosition = -1;
    }

    @Override
    public int getItemCount() {
        // Adds one row for the footer; e.g. 3 chapters give a count of 4, with the footer at
        // position 3.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int i) {
        // Type 0 is a chapter row and type 1 is the footer at position items.size().
        return i < items.size() ? 0 : 1;
    }

    @Override
    public void replaceItems(List list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
        // The selection is reset with the list, because an old index would point at a different
        // chapter.
        checkedStates.clear();
        selectedPosition = -1;
        for (ChapterList chapterList : (List<ChapterList>) list) {
            checkedStates.add(Boolean.valueOf(false));
        }
    }

    @Override
    public void bindItem(ViewDataBinding dataBinding, Object data, int i) {
        ImageTextBinding3 imageTopBottomBinding = (ImageTextBinding3) dataBinding;
        ChapterList chapterList = (ChapterList) data;
        DrawableTypeRequest with = Glide.with(this.context).load(chapterList.getThumb());
        with.into(imageTopBottomBinding.imageLeft);
        ImageView imageView = imageTopBottomBinding.imageRight;
        // Net effect of the two checks below: the lock icon is visible only when status is 1, a
        // user is cached, the chapter is not bought and isvip is at most 1. In every other case it
        // is hidden.
        if (chapterList.getStatus() == 1 && AdCache.userInfo != null) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        if (chapterList.getIs_buy() == 1) {
            imageView.setVisibility(View.GONE);
        } else if (AdCache.userInfo == null || AdCache.userInfo.getIsvip() <= 1) {
            imageView.setImageResource(R.mipmap.icon_lock_close);
        } else {
            imageView.setVisibility(View.GONE);
        }
        imageTopBottomBinding.textLabel.setText(chapterList.getTitle());
        // The highlighted chapter uses FF5175. A read chapter uses text_9 when the user's isvip is
        // above 1, the chapter is bought or its status is 0, and text_3 otherwise; unread chapters
        // use text_3.
        if (checkedStates.get(i).booleanValue()) {
            imageTopBottomBinding.textLabel.setTextColor(ContextCompat.getColor(this.context, R.color.FF5175));
        } else if (chapterList.getIs_read() == 1) {
            if ((AdCache.userInfo != null && AdCache.userInfo.getIsvip() > 1) || chapterList.getIs_buy() == 1 || chapterList.getStatus() == 0) {
                imageTopBottomBinding.textLabel.setTextColor(ContextCompat.getColor(this.context, R.color.text_9));
            } else {
                imageTopBottomBinding.textLabel.setTextColor(ContextCompat.getColor(this.context, R.color.text_3));
            }
        } else {
            imageTopBottomBinding.textLabel.setTextColor(ContextCompat.getColor(this.context, R.color.text_3));
        }
        imageTopBottomBinding.layoutContent.setOnClickListener(new ChapterClickListener(this, imageTopBottomBinding, chapterList, i));
    }

    @Override
    @NonNull
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (i == 1) {
            // Footer row shown after the last chapter
            BaseBinding inflate = (BaseBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.item_comic_details_catalog_tail, viewGroup, false);
            inflate.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // The listener is cast to DetailsCatalogListener, so any other listener
                        // type throws ClassCastException here.
                        CatalogDrawer catalogDrawer = ((DetailsCatalogListener) listener).activity.catalogDrawer;
                        if (catalogDrawer != null) {
                            catalogDrawer.show();
                        }
                    }
                }
            });
            return new ItemViewHolder(inflate.getRoot());
        }
        return super.onCreateViewHolder(viewGroup, i);
    }

    /**
     * Ignores indices outside items. It clears the previous highlight, highlights i and marks that
     * chapter read, so the chapter shows the read colour once it loses the highlight. E.g.
     * selecting 2 then 5 refreshes rows 2 and 5 and leaves selectedPosition at 5.
     */
    public void selectChapter(int i) {
        if (i >= 0 && i < items.size()) {
            if (selectedPosition >= 0) {
                checkedStates.set(selectedPosition, false);
                notifyItemChanged(selectedPosition);
            }
            checkedStates.set(i, true);
            ((ChapterList) getItem(i)).setIs_read(1);
            notifyItemChanged(i);
            selectedPosition = i;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder viewHolder, int i) {
        // The footer position has no item, so binding is skipped for it.
        if (i < items.size()) {
            super.onBindViewHolder(viewHolder, i);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_comic_details_catalog;
    }

    public interface CatalogListener {
    }
}

/*
 * Lists reading history (cover, last chapter and when it was read) and supports a multi-select
 * delete mode. checkedStates holds one flag per item at the same index as the item; replaceItems
 * rebuilds it as all false, HistoryItemClickListener flips entries in edit mode, and bindItem
 * draws them. deleteSelected splits the items by flag, shows the kept ones and removes the rest
 * from the history DAO in one transaction.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.lorrilia.comic.mvvm.model.bean.dto.DtoComicHistory;
import com.lorrilia.yidan.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

import app.data.HistoryManager;
import app.ui.binding.CardItemBinding;
import app.ui.BindingAdapter;
import app.binding.mapper.util.DateFormatter;

public class HistoryAdapter extends BindingAdapter {

    /**
     * Indexed by adapter position, so it must stay the same size as items; bindItem and
     * deleteSelected both read it by index.
     */
    public List<Boolean> checkedStates = new ArrayList<>();
    public boolean editMode;
    
    public HistoryAdapter(Context context) {
        super(context);
    }

    @Override
    public void replaceItems(List items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
        checkedStates.clear();
        // The loop only counts the items: every flag is reset to false, so any selection is
        // dropped whenever the list is replaced.
        for (DtoComicHistory history : (List<DtoComicHistory>) items) {
            checkedStates.add(false);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_shelf_history;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, final int position) {
        final CardItemBinding holder = (CardItemBinding) binding;
        final DtoComicHistory dtoComicHistory = (DtoComicHistory) item;
        DrawableTypeRequest coverRequest = Glide.with(context).load(dtoComicHistory.getCover());
        coverRequest.placeholder(R.mipmap.pic_placeholder_3_4);
        coverRequest.into(holder.image1);

        holder.text2.setText(dtoComicHistory.getName());
        holder.text1.setText("最近:" + dtoComicHistory.getChapterName());
        holder.text3.setText(DateFormatter.format(dtoComicHistory.getUpdateTime()) + " 看过");

        // In edit mode the check icon replaces the container view; leaving edit mode needs a
        // rebind to swap them back.
        if (editMode) {
            holder.image2.setVisibility(View.VISIBLE);
            holder.container.setVisibility(View.GONE);
        } else {
            holder.image2.setVisibility(View.GONE);
            holder.container.setVisibility(View.VISIBLE);
        }

        if (checkedStates.get(position)) {
            holder.image2.setImageResource(R.mipmap.icon_checked);
        } else {
            holder.image2.setImageResource(R.mipmap.icon_unchecked_history);
        }
        holder.root.setOnClickListener(new HistoryItemClickListener(this, dtoComicHistory, position, holder));


    }

    public void deleteSelected() {
        List newData = new ArrayList<>();
        List deletedData = new ArrayList<>();
        // Goes by the flags' indices: flags [false, true, false] keep items 0 and 2 and delete
        // item 1.
        for (int i = 0; i < checkedStates.size(); i++) {
            boolean isChecked = checkedStates.get(i);
            if (!isChecked) {
                newData.add(getItem(i));
            } else {
                deletedData.add(getItem(i));
            }

        }

        // Updates the list first and resets all flags through replaceItems; an exception from the
        // database delete is only printed, so the rows are already gone from the screen even if
        // they stay in storage.
        replaceItems(newData);
        // HistoryManager.daoSession must be non-null, since this call sits outside the try.
        AbstractDao dtoComicHistoryDao = HistoryManager.daoSession.getDtoComicHistoryDao();
        try {
            dtoComicHistoryDao.deleteInTx(deletedData);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}

/*
 * Shows shelf comics with cover, title, new badge and categories, and supports a multi-select edit
 * mode. checkedStates runs parallel to items: replaceItems rebuilds it with one false per comic,
 * and addItems appends falses before adding the items, so every bound position has a state. In
 * edit mode ComicShelfClickListener toggles those entries, bindItem renders them as checked or
 * unchecked icons, and getCheckedComics collects the selected comics.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorrilia.comic.mvvm.model.bean.Comic;
import com.lorrilia.yidan.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.BindingAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;
import app.ui.binding.SettingsRowBinding;

public class ComicShelfAdapter extends BindingAdapter {

    public List<Boolean> checkedStates;
    /**
     * When true, each row shows its check icon and taps toggle selection instead of opening the
     * comic.
     */
    public boolean editMode;

    public ComicShelfAdapter(Context context) {
        super(context);
        checkedStates = new ArrayList<>();
    }

    @Override
    public void replaceItems(List list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
        checkedStates.clear();
        for (Comic comic : (List<Comic>) list) {
            checkedStates.add(Boolean.valueOf(false));
        }
    }

    @Override
    public void bindItem(ViewDataBinding dataBinding, Object data, int i) {
        SettingsRowBinding settingsCellHorizontalBinding = (SettingsRowBinding) dataBinding;
        final Comic comic = (Comic) data;
        DrawableTypeRequest with = Glide.with(this.context).load(comic.getvThumb());
        with.placeholder(R.mipmap.pic_placeholder_3_4);
        with.into(settingsCellHorizontalBinding.leftIcon);
        settingsCellHorizontalBinding.hintText.setText(comic.getTitle());
        // Visibility 8 is View.GONE and 0 is View.VISIBLE, so the new badge shows for any nonzero
        // isNew.
        settingsCellHorizontalBinding.titleText.setVisibility(comic.getIsNew() == 0 ? 8 : 0);
        // Categories are joined by single spaces, e.g. [Action, Comedy] gives "Action Comedy".
        // With none, valueText keeps whatever text it held.
        if (comic.getCategories() != null && comic.getCategories().size() > 0) {
            StringBuilder sb = new StringBuilder(comic.getCategories().get(0));
            for (int i2 = 1; i2 < comic.getCategories().size(); i2++) {
                sb.append(" ").append(comic.getCategories().get(i2));
            }
            settingsCellHorizontalBinding.valueText.setText(sb.toString());
        }
        if (this.editMode) {
            settingsCellHorizontalBinding.rightIcon.setVisibility(View.VISIBLE);
        } else {
            settingsCellHorizontalBinding.rightIcon.setVisibility(View.GONE);
        }
        if (this.checkedStates.get(i).booleanValue()) {
            settingsCellHorizontalBinding.rightIcon.setImageResource(R.mipmap.icon_checked);
            settingsCellHorizontalBinding.divider.setVisibility(View.VISIBLE);
        } else {
            settingsCellHorizontalBinding.rightIcon.setImageResource(R.mipmap.icon_unchecked);
            settingsCellHorizontalBinding.divider.setVisibility(View.GONE);
        }
        settingsCellHorizontalBinding.actionContainer.setOnClickListener(new ComicShelfClickListener(this, comic, settingsCellHorizontalBinding, i));
    }

    /**
     * Returns the checked comics in list order, or an empty list when nothing is checked.
     */
    public List<Comic> getCheckedComics() {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < this.checkedStates.size(); i++) {
            if (checkedStates.get(i).booleanValue()) {
                arrayList.add(getItem(i));
            }
        }
        return arrayList;
    }

    @Override
    public void addItems(List list) {
        // States are appended before the items are added, so both lists grow by the same count.
        for (Comic comic : (List<Comic>) list) {
            checkedStates.add(Boolean.valueOf(false));
        }
        super.addItems(list);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_shelf_collection;
    }
}

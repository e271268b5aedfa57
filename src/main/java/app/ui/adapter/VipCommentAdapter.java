/*
 * Shows VIP comment rows whose content comes from the titles and contents lists, indexed by
 * position; the item value passed in is cast to a String but not otherwise read. The avatar
 * drawable is looked up by a name built from the position, and positions 1 and 4 also get a
 * nameplate image.
 */
package app.ui.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;

import java.util.ArrayList;

import app.ui.binding.AvatarStretchBinding;
import app.ui.BindingAdapter;

public class VipCommentAdapter extends BindingAdapter {

    public VipCommentAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_vip_comment;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        final AvatarStretchBinding holder = (AvatarStretchBinding) binding;
        final String data = (String) item;

        // Position 0 looks up "icon_vip_avatar_1"; getIdentifier returns 0 when no drawable has
        // that name.
        String resourceName = "icon_vip_avatar_" + (position + 1);
        int drawableId = context.getResources().getIdentifier(resourceName, "mipmap", context.getPackageName());
        holder.avatar.setImageResource(drawableId);

        // Only positions 1 and 4 set the nameplate; there is no else branch that clears it.
        if (position == 1 || position == 4) {
            holder.image.setImageResource(R.mipmap.icon_nameplate_vip);
        }
        if (titles != null) {
            holder.textView.setText(titles.get(position));
        }
        if (contents != null) {
            holder.expandableText.setContent(contents.get(position));
            // Collapses the text to three lines, with an expand suffix in its own colour.
            holder.expandableText.setMax(3);
            holder.expandableText.setSuffix("展开");
            holder.expandableText.setSuffixColor(R.color._72AAFF);
        }

    }

    /**
     * Read by position when it is non-null, so it needs at least one entry per row shown; the same
     * holds for contents.
     */
    public ArrayList<String> titles;
    public ArrayList<String> contents;
}

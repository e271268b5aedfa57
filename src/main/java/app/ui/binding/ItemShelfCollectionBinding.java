/*
 * Concrete binding for a shelf grid cell whose root is a LinearLayout. The public constructor maps
 * the root and seven views with ids into eight slots. The private constructor passes all eight to
 * the base in the base's own order, so the root lands in a base field rather than one declared
 * here. There are no variables, so rebinding only sets or clears a dirty flag under the instance
 * lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;

/**
 * Binding of a shelf cell: cover with its update badge (titleText), checked mask (divider) and
 * check icon, then the title (hintText) and categories (valueText). The root is actionContainer.
 */
public class ItemShelfCollectionBinding extends SettingsRowBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 7 follow the ids in layout order. Slot 0 is the root, which the base receives
        // as its fourth argument.
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.iv_update, 2);
        sViewsWithIds.put(R.id.v_select, 3);
        sViewsWithIds.put(R.id.iv_select, 4);
        sViewsWithIds.put(R.id.ll_info, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_tag, 7);
    }

    /**
     * Starts at -1, so the cell reports pending work until its first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ItemShelfCollectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemShelfCollectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order differs from the slot order: iv_cover 1, iv_select 4, iv_update 2, root
        // 0, ll_info 5, tv_tag 7, tv_title 6, v_select 3.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (View) bindings[3]
            );
        // actionContainer can only be read after super returns, because the base is what sets it.
        // Its tag is cleared before setRootTag ties the root to this binding.
        this.actionContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and ignored; the cell holds no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to write to the views; clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
}

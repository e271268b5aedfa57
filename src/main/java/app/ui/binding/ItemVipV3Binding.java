/*
 * Wires a VIP price card layout into StatsBinding. mapBindings returns an eight-slot array, with
 * the root at 0 and the seven ids in slots 1 to 7. The private constructor passes those views to
 * the superclass in its own order and keeps the root as rootLayout. The rebind cycle stays empty:
 * invalidateAll marks mDirtyFlags and requests a pass, and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;

/**
 * Binding of a VIP price option: the card (divider), title (thirdText), price (fourthText) with its
 * unit (extraText), original price (firstText), badge (secondText) and note (fifthText).
 */
public class ItemVipV3Binding extends StatsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.v_bg, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.tv_unit, 4);
        sViewsWithIds.put(R.id.tv_original_price, 5);
        sViewsWithIds.put(R.id.tv_center_info, 6);
        sViewsWithIds.put(R.id.tv_sub_title, 7);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1, so a pass counts as pending from the moment of creation.
     */
    public long mDirtyFlags = -1L;

    public ItemVipV3Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemVipV3Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are not in slot order. The first is slot 5 (tv_original_price), then 4
        // (tv_unit), 1 (v_bg), 7 (tv_sub_title), 2 (tv_title), 3 (tv_price) and 6
        // (tv_center_info). Moving an id in sViewsWithIds without updating the matching index here
        // hands the superclass the wrong view.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (View) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted while storing nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

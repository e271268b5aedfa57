/*
 * Binds a dialog layout with 14 view slots to the typed fields of DialogBuyChapterBinding and
 * keeps the ConstraintLayout root in rootLayout. mapBindings resolves every id in one pass. The
 * private constructor casts the slots in the parent's parameter order, keeps slot 0, clears its
 * tag, registers the binding on the root and invalidates it. One dirtyFlags word, guarded by the
 * instance lock, tracks whether a rebind is pending; with no bound variables, executeBindings only
 * resets it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;

public class VipDialogBinding extends DialogBuyChapterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids take slots 1 to 13 in listing order, from head to tv_balance. Slot 0 is the root, so
        // mapBindings is asked for 14 slots.
        sViewsWithIds.put(R.id.head, 1);
        sViewsWithIds.put(R.id.iv_dismiss, 2);
        sViewsWithIds.put(R.id.remove, 3);
        sViewsWithIds.put(R.id.remove1, 4);
        sViewsWithIds.put(R.id.remove2, 5);
        sViewsWithIds.put(R.id.ll_auto_buy, 6);
        sViewsWithIds.put(R.id.iv_tick, 7);
        sViewsWithIds.put(R.id.open_vip_title, 8);
        sViewsWithIds.put(R.id.iv_vip_icon, 9);
        sViewsWithIds.put(R.id.tv_vip, 10);
        sViewsWithIds.put(R.id.tv_buy, 11);
        sViewsWithIds.put(R.id.tv_price, 12);
        sViewsWithIds.put(R.id.tv_balance, 13);
    }

    /**
     * Slot 0 of the mapped array, assigned after the parent constructor has returned.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change starts a rebind.
        return false;
    }

    // invalidate
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while the flag is -1 or 1. executeBindings is the only place in this class
            // that sets it back to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock before requestRebind, so the scheduled rebind and any pending
            // check agree on the state.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    /**
     * Starts at -1, then becomes 1 through invalidateAll at the end of the constructor.
     */
    public long dirtyFlags = -1;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, yet every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    public VipDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    // Views are mapped once and passed on to the super constructor.
    private VipDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Order follows the parent's parameters. iv_tick (7) and iv_vip_icon (9) come right after
        // head and iv_dismiss, open_vip_title (8) is passed as a TextView, and remove to remove2
        // (3 to 5) follow as ImageViews. The list closes with tv_balance (13), tv_buy (11),
        // tv_price (12) and tv_vip (10).
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[7], (ImageView) bindings[9], (LinearLayout) bindings[6], (TextView) bindings[8], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (TextView) bindings[13], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[10]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root; invalidateAll
        // then schedules the first rebind.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

/*
 * Binds a navigation bar layout to NavigationBarBinding: a background image and five
 * ItemNavigation entries, with the ConstraintLayout root kept in its own field. mapBindings fills
 * seven slots in one pass. The private constructor hands slots 2 to 6 and then slot 1 to the
 * parent, keeps slot 0, clears its tag, registers on the root and invalidates. A single dirtyFlags
 * word tracks pending rebinds; with no variables, executeBindings just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.comic.mvvm.view.widget.ItemNavigation;
import com.lorrilia.yidan.R;

public class NavigationBinding extends NavigationBarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // view_bg takes slot 1 and the five nav ids take slots 2 to 6 in order, so nv1 is
        // bindings[2] and nv5 is bindings[6]. Slot 0 is the root, which makes 7 slots.
        sViewsWithIds.put(R.id.view_bg, 1);
        sViewsWithIds.put(R.id.nv1, 2);
        sViewsWithIds.put(R.id.nv2, 3);
        sViewsWithIds.put(R.id.nv3, 4);
        sViewsWithIds.put(R.id.nv4, 5);
        sViewsWithIds.put(R.id.nv5, 6);
    }

    /**
     * Slot 0 of the mapped array, assigned after the parent constructor returns.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // invalidate
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Both the starting value of -1 and the value 1 set by invalidateAll count as pending;
            // only executeBindings brings it back to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
     * Starts at -1; invalidateAll in the constructor replaces it with 1 before the first rebind.
     */
    public long dirtyFlags = -1;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public NavigationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // Views are mapped once and passed on to the super constructor.
    private NavigationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The five ItemNavigation views are passed before the background ImageView, which follows
        // the parent's parameter order rather than the slot order.
        super(bindingComponent, root, 0, (ItemNavigation) bindings[2], (ItemNavigation) bindings[3], (ItemNavigation) bindings[4], (ItemNavigation) bindings[5], (ItemNavigation) bindings[6], (ImageView) bindings[1]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called only after rootLayout and the root tag are set, so the first rebind sees a fully
        // built binding.
        invalidateAll();
    }
}

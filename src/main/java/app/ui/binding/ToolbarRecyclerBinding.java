/*
 * Binds a screen with a toolbar FrameLayout holding a back icon and title, over a SpringLayout
 * wrapping a SpaceRecyclerView, all inside a root LinearLayout. The public constructor maps six
 * slots and the private one passes five of them to PlayerLayoutBinding, keeping the root in
 * mboundView0. No expressions are bound, so mDirtyFlags only marks that a pass is pending:
 * invalidateAll sets it to 1 and executeBindings sets it to 0.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrilia.yidan.R;

public class ToolbarRecyclerBinding extends app.ui.binding.PlayerLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * -1 sets every bit, so hasPendingBindings is true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slots 1 to 5; slot 0 is the root LinearLayout, found without an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl, 1);
        sViewsWithIds.put(R.id.iv_back_off, 2);
        // tv_title comes from a different R class than the other ids; whatever view it names must
        // be a TextView for the cast of slot 3 to succeed.
        sViewsWithIds.put(com.iBookStar.R.id.tv_title, 3);
        sViewsWithIds.put(R.id.sl, 4);
        sViewsWithIds.put(R.id.rv, 5);
    }

    public ToolbarRecyclerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ToolbarRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // Arguments follow the parent's parameter order: FrameLayout (1), back icon (2), recycler
        // (5), SpringLayout (4), title (3).
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (com.lorrilia.comic.mvvm.view.widget.SpaceRecyclerView) bindings[5]
                , (com.melvitix.tool.widget.nestedscrolling.SpringLayout) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        // The root has no id, so it is kept here and its tag cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks on this, like invalidateAll and executeBindings, so reads of mDirtyFlags stay
        // consistent across threads.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // schedule a rebind
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are tracked, so changes always report false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}

/*
 * Binds a layout whose root SpringLayout holds a LinearLayout and a RecyclerView, handing those
 * three views to RecyclerPanelBinding. The public constructor maps the views into a three-slot
 * array and the private one casts each slot into the parent's fields, tags the root and calls
 * invalidateAll. mDirtyFlags only records whether a pass is pending: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it, since no expressions are bound.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrilia.yidan.R;

public class CommentBinding extends app.ui.binding.RecyclerPanelBinding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        // Maps layout ids to array slots 1 and 2; slot 0 is the root view, found by mapBindings
        // without an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_comment_null, 1);
        sViewsWithIds.put(R.id.rv, 2);
    }

    public CommentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root SpringLayout at 0, the empty-state LinearLayout at 1, RecyclerView at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CommentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                           Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.melvitix.tool.widget.nestedscrolling.SpringLayout) bindings[0]
        );
        // The root is already stored in slot 0, so its tag is cleared.
        this.springLayout.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags is read and written under this lock because invalidateAll and
        // executeBindings may run on different threads.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}

/*
 * Maps the system-message list layout into RecyclerPageBinding. mapBindings fills three slots, the
 * private constructor casts them, and the flag methods track one pending rebind. Nothing is bound
 * from variables, so the binding serves only for view lookup and the rebind cycle.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrilia.yidan.R;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

/**
 * Binding for fragment_message_system, the system-message list: the root SpringLayout (0), the
 * empty notice ll_comment_null (1) and the list rv (2).
 */
public class CommentListBindingImpl extends RecyclerPageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0, the SpringLayout root, needs no entry, so the two child ids take slots 1 and 2.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_comment_null, 1);
        sViewsWithIds.put(R.id.rv, 2);
    }
    public long mDirtyFlags = -1L;

    public CommentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CommentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the root SpringLayout last.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[2]
                , (SpringLayout) bindings[0]);
        // Clears the data binding tag left on the SpringLayout root, then tags the root with this
        // binding and schedules the first rebind.
        this.springLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns from inside the lock, so the read uses the same monitor that invalidateAll
            // and executeBindings write under.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks one pending rebind before scheduling it, so hasPendingBindings stays true
            // until executeBindings runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Takes every id and ignores the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound from variables.
            mDirtyFlags = 0;
        }
    }
}

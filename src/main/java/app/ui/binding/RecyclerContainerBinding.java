/*
 * Binds the share dialog directly to ViewDataBinding, with its own fields for the panel, the
 * target list and the cancel button. mapBindings returns three slots from the inflated root, and
 * the private constructor casts them into those fields, clears the panel's tag and registers this
 * binding on the root. Nothing is bound from data; mDirtyFlags only marks a pending pass between
 * invalidateAll and executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrilia.yidan.R;

/**
 * Binding for dialog_share: the root panel (0), the list of share targets rv (1) and the cancel
 * button tv_cancel (2).
 */
public class RecyclerContainerBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
    }
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvCancel;
    public long mDirtyFlags = -1L;

    public RecyclerContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, plus rv and tv_cancel at the slots taken from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RecyclerContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.rv = (RecyclerView) bindings[1];
        this.tvCancel = (TextView) bindings[2];
        setRootTag(root);
        // Runs last, so the first requested pass finds all three final fields set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns inside the lock, so the read pairs with the locked writes in invalidateAll
            // and executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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

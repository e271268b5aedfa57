/*
 * Binds a layout whose only view is its CardView root. mapBindings fills a one-slot array, the
 * root is kept as cardView, and mDirtyFlags tracks the rebind scheduled at construction. With no
 * variables or ids, each rebind just clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the footer card after the last chapter of the catalog. Only the root is used.
 */
public class CardContainerBinding extends BaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no child view is looked up by id; only slot 0, the root, is filled.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final CardView cardView;
    /**
     * Starts nonzero, so the binding counts as pending until the first executeBindings. It holds 1
     * after invalidateAll and 0 after a rebind.
     */
    public long mDirtyFlags = -1L;

    public CardContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private CardContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.cardView = (CardView) bindings[0];
        // Removes the data binding tag from the root once mapBindings has read it, then tags the
        // root with this binding.
        this.cardView.setTag(null);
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
        // Takes every id and ignores the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flag under the lock that hasPendingBindings reads it under.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * A data binding with no variables, for a layout whose only view is a DragFloatActionView.
 * mapBindings finds that one view and setRootTag links the binding to it. The dirty flag only
 * records whether executeBindings has run since the last invalidateAll.
 */
package app.binding.mapper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.util.DragFloatActionView;

/**
 * Binding of the tool library's floating action view; the root is the view itself.
 */
public class DragFloatActionBinding extends ViewDataBinding {

    /**
     * With no included layouts and no views found by id, only the tagged root view is mapped.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final DragFloatActionView floatView;
    /**
     * Any non-zero value means bindings are pending, and executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public DragFloatActionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot, which is filled with the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private DragFloatActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.floatView = (DragFloatActionView) bindings[0];
        this.floatView.setTag(null);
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

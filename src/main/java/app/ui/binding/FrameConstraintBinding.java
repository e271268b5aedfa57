/*
 * Concrete binding for a layout with a constraint root and one frame. The public constructor maps
 * the views into a two-slot array. The private constructor casts slot 0 to the root and slot 1 to
 * the frame, then marks the binding dirty. The dirty flag is shared under the instance lock:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;

/**
 * Binds the shortcut splash layout: one frame that takes the splash ad view.
 */
public class FrameConstraintBinding extends FrameBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; the ids take slots 1 to 1.
        sViewsWithIds = new SparseIntArray();
        // The slot number must match the index the private constructor casts, so R.id.fl in slot 1
        // becomes the frame.
        sViewsWithIds.put(R.id.fl, 1);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    // nonzero while bindings are pending
    public long mDirtyFlags = -1L;

    public FrameConstraintBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 covers slot 0 and the one id slot, so it must grow along with sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FrameConstraintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Drops the tag the layout put on the root, so that setRootTag can link the root view to
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, once every final field is set, so the first rebind sees them all.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables. Any id is taken and ignored, and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No variables: a rebind only clears the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

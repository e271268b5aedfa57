/*
 * Maps the set-password layout's views into the fields of SearchBarBinding and tracks whether a
 * rebind is pending. The public constructor has mapBindings fill a six-slot array, and the private
 * constructor casts each slot to the view type the superclass expects. From then on invalidateAll
 * sets mDirtyFlags, executeBindings clears it and hasPendingBindings reads it, all under the
 * object's lock. Nothing is bound from variables, so a rebind does no view work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;

/**
 * Binds the set-password layout. The root is handed up as rootLayout; no variables are bound.
 */
public class ActivitySafeSetPasswordBinding extends SearchBarBinding {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; the ids take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl, 1);
        sViewsWithIds.put(R.id.iv_back_off, 2);
        sViewsWithIds.put(R.id.et_password, 3);
        sViewsWithIds.put(R.id.iv_password_clear, 4);
        sViewsWithIds.put(R.id.tv_finish, 5);
    }

    // nonzero while bindings are pending
    public long mDirtyFlags = -1L;

    public ActivitySafeSetPasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids above. A new id needs this size raised with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivitySafeSetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameters, not slot order: the EditText from slot 3
        // comes before the FrameLayout from slot 1.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (EditText) bindings[3]
                , (FrameLayout) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[4]
                , (TextView) bindings[5]
        );
        // Clears the data binding tag on the root now that mapBindings has read it; setRootTag
        // then tags the root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 and a rebind scheduled, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under, so a check
        // from another thread sees their latest value.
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
        // Accepts any variable id and discards the value, because the layout has no variables to
        // store.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never marks the binding dirty.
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

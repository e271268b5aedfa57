/*
 * Finds the free-comics layout's views by id, passes three of them to FrameImageBinding and keeps
 * the LinearLayout root in its own field. mapBindings fills a four-slot array and the private
 * constructor casts and hands over the slots. After that, the dirty-flag methods share mDirtyFlags
 * under the object's lock. No variables exist, so setVariable, onFieldChange and executeBindings
 * do no view work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;

/**
 * Binds the free-comics layout: the title bar frame, the back icon and the frame the fragment
 * goes into.
 */
public class BackOffLayoutBinding extends FrameImageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; the ids take slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl, 1);
        sViewsWithIds.put(R.id.iv_back_off, 2);
        sViewsWithIds.put(R.id.fl_root, 3);
    }

    /**
     * The root, taken from slot 0 and held here rather than passed to the superclass.
     */
    @NonNull
    public final LinearLayout rootLayout;

    // nonzero while bindings are pending
    public long mDirtyFlags = -1L;

    public BackOffLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BackOffLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (fl_root) is passed before slot 2 (iv_back_off), because the arguments follow the
        // superclass parameter order, not slot order.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (FrameLayout) bindings[3]
                , (ImageView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tag on the root after mapBindings has used it. The root is then
        // tagged with this binding, and the first rebind is scheduled.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked read, paired with the writes in invalidateAll and executeBindings.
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
        // Takes every variable id and ignores the value, since nothing is bound.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change requests a rebind.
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

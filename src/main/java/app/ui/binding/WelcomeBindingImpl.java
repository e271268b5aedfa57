/*
 * Maps seven ids onto slots and passes the views to MultiImageBinding grouped by kind: the two
 * covers, then the two marks, then the three texts. It keeps the root and tracks only a dirty
 * flag, since no variables or observable fields are bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;

/**
 * Binds the first-start gender choice layout: the two covers, the mark over each, their labels
 * and the go-on button.
 */
public class WelcomeBindingImpl extends MultiImageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; the ids take slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        // Slots run by side (boy 1 to 3, girl 4 to 6, button 7), while the super call regroups the
        // views by widget type.
        sViewsWithIds.put(R.id.iv_boy, 1);
        sViewsWithIds.put(R.id.iv_boy_tick, 2);
        sViewsWithIds.put(R.id.tv_boy, 3);
        sViewsWithIds.put(R.id.iv_girl, 4);
        sViewsWithIds.put(R.id.iv_girl_tick, 5);
        sViewsWithIds.put(R.id.tv_girl, 6);
        sViewsWithIds.put(R.id.tv_bt, 7);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    // nonzero while bindings are pending
    public long mDirtyFlags = -1L;

    public WelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private WelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is 1, 4, 2, 5, 3, 6, 7; for example, the second image argument is iv_girl from
        // slot 4, not iv_boy_tick from slot 2.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (ImageView) bindings[2]
                , (ImageView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
        );
        // The root, slot 0, is cast here and kept in this class's own field.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Raises the flag and schedules the first rebind, which only resets the flag to 0.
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
        // Returns true for every id and keeps nothing, so no view here reacts to variables.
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

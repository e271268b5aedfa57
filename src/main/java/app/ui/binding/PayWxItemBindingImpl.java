/*
 * Finds the cashier-desk row's views and hands them to PayWxItemBinding. mapBindings returns four
 * slots, the row at 0 and the ids at 1 to 3, and the private constructor casts each into the
 * superclass's argument order. Afterwards only mDirtyFlags changes: invalidateAll sets it and
 * requests a pass, executeBindings clears it, and hasPendingBindings reads it under the same lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;

/**
 * Binding for item_cashier_desk: the root row (0), iv_pay (1), tv_pay_name (2) and iv_check (3).
 */
public class PayWxItemBindingImpl extends PayWxItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_pay, 1);
        sViewsWithIds.put(R.id.tv_pay_name, 2);
        sViewsWithIds.put(R.id.iv_check, 3);
    }
    public long mDirtyFlags = -1L;

    public PayWxItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PayWxItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass wants the tick first, so slot 3 (iv_check) leads and the root from slot 0
        // comes third.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[2]);
        // rootLayout is the superclass field holding slot 0, so this clears the root's tag after
        // mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reading inside the lock sees the last value written by invalidateAll or
            // executeBindings on another thread.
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
            // Nothing is bound from variables; the adapter fills the row.
            mDirtyFlags = 0;
        }
    }
}

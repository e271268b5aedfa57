/*
 * Binds a cover item layout made of a RatioImageView, a LinearLayout root and three TextViews.
 * Four ids map to slots 1 to 4 and the root takes slot 0, so mapBindings builds a 5-slot array.
 * Construction clears the root tag, attaches the binding and marks it dirty. One dirty bit is then
 * the only state, set by invalidateAll and cleared by executeBindings.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrilia.yidan.R;

public class CoverItemBinding extends RatioImageBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.iv_update, 2);
        // This id comes from com.iBookStar.R rather than this app's R class. mapBindings matches
        // only the numeric id, so the value must equal the id that the inflated layout's view
        // carries.
        sViewsWithIds.put(com.iBookStar.R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_tag, 4);
    }

    public CoverItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The root LinearLayout at slot 0 is handed to the superclass as its third argument along with
     * the other four views. This class keeps no field of its own.
     */
    private CoverItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.melvitix.tool.widget.RatioImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // container is a field set by the superclass constructor. Its tag is cleared before
        // setRootTag ties root to this binding.
        this.container.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings returns true until executeBindings runs.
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
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and returns true, keeping nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all a rebind does here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

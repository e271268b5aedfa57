package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Ties a small image-and-text layout, rooted in a FrameLayout, to the views of ToastBinding.
 * mapBindings fills four slots: root, inner frame, image and text. The private constructor hands
 * slots 1 to 3 to the parent in the same order. No data is bound; mDirtyFlags only marks whether a
 * bind is due, set by invalidateAll and cleared by executeBindings.
 */
public class ItemImageTextBindingImpl extends ToastBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.lorrilia.yidan.R.id.fl, 1);
        sViewsWithIds.put(com.lorrilia.yidan.R.id.iv, 2);
        sViewsWithIds.put(com.lorrilia.yidan.R.id.tv, 3);
    }
    @NonNull
    public final FrameLayout mRoot;
    public long mDirtyFlags = -1L;

    public ItemImageTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // bindings[0] is the root view, the others follow the indices in sViewsWithIds
    private ItemImageTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
        );
        this.mRoot = (FrameLayout) bindings[0];
        // Clears the mapping tag on the root, then records this binding on the root view and marks
        // it dirty.
        this.mRoot.setTag(null);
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
        synchronized (this) {
            // True from construction until executeBindings runs, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag; no view is changed.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Fills the inherited fields of BannerTagBinding from an inflated layout. Three view ids map to
 * slots 1 to 3, and slot 0 holds the root. The private constructor passes them on by position. No
 * data is bound, so the dirty flag only moves between 1 after invalidateAll and 0 after
 * executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;

public class BannerTagViewBinding extends BannerTagBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.b, 1);
        sViewsWithIds.put(R.id.pv, 2);
        sViewsWithIds.put(R.id.tv, 3);
    }
    public long mDirtyFlags;
    public BannerTagViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BannerTagViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in bindings[0] is passed to the base as a FrameLayout, so the layout's root
        // must be that class. b, pv and tv come from slots 1, 2 and 3.
        super(bindingComponent, root, 0
            , (com.melvitix.tool.widget.banner.Banner) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (com.lorrilia.comic.mvvm.view.widget.PercentView) bindings[2]
            , (com.melvitix.tool.widget.tag.TagView) bindings[3]
            );
        // Starting at -1 sets every bit. invalidateAll then narrows the flag to 1 and schedules
        // the first rebind.
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both the id and the value and reports true for every call.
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
            mDirtyFlags = 0;
        }
    }
}

/*
 * Ties a banner item layout, rooted in a LinearLayout, to the view fields of BannerBinding. The
 * public constructor has mapBindings fill a seven-slot array from the root view using
 * sViewsWithIds, and the private constructor casts those slots into the parent constructor. No
 * variables or observable fields are bound, so the remaining methods only track whether a bind is
 * pending. invalidateAll sets mDirtyFlags and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero, with every access to the flag made under the
 * instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.banner.Banner;
import com.melvitix.tool.widget.banner.BannerBackdropView;

public class BannerItemBindingImpl extends BannerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.iBookStar.R.id.tv_title, 1);
        sViewsWithIds.put(com.lorrilia.yidan.R.id.bbv, 2);
        sViewsWithIds.put(com.lorrilia.yidan.R.id.b, 3);
        sViewsWithIds.put(com.lorrilia.yidan.R.id.tv_book_name, 4);
        sViewsWithIds.put(com.lorrilia.yidan.R.id.tv_author, 5);
        sViewsWithIds.put(com.lorrilia.yidan.R.id.tv_desc, 6);
    }
    @NonNull
    public final LinearLayout mRoot;
    /**
     * Starts with every bit set (-1), so hasPendingBindings is already true before the
     * constructor's invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public BannerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 is the root in slot 0 plus the six ids mapped to slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // bindings[0] is the root view, the others follow the indices in sViewsWithIds
    private BannerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must equal the slot its id got in sViewsWithIds. For example, R.id.b is
        // put at 3 and read from bindings[3] as the Banner argument.
        super(bindingComponent, root, 0
                , (Banner) bindings[3]
                , (BannerBackdropView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
        );
        this.mRoot = (LinearLayout) bindings[0];
        // Clears the root's tag once mapping has finished, and setRootTag then links this binding
        // to the root view. invalidateAll queues the first bind, so hasPendingBindings stays true
        // until executeBindings runs.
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
            // Only resets the flag, and no view is written. After this, hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Wires a titled dialog layout to the fields of WalletTipsBinding. Three ids, taken from three
 * different R classes, map to slots 1 to 3. The private constructor forwards those views and keeps
 * the FrameLayout root. The rebind cycle has nothing to evaluate and only toggles the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kwad.sdk.R;

public class TitleDialogBinding2 extends WalletTipsBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Keys are resource id ints, so each must equal the id actually set on the view in the
        // inflated layout. A view that mapBindings does not find leaves its array slot null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.lorrilia.yidan.R.id.tv_content, 2);
        sViewsWithIds.put(com.iBookStar.R.id.iv_close, 3);
    }
    public long mDirtyFlags;
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    public TitleDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TitleDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // iv_close from slot 3 goes first, then title and tv_content. This follows the base
        // constructor's order rather than the table's.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mDirtyFlags = -1L;
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so the flag stays at 1 until that
        // pass happens.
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

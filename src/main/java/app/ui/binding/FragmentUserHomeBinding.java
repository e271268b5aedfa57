/*
 * Binds the user home fragment layout, whose root is a FrameLayout kept in rootLayout. The public
 * constructor has mapBindings collect eighteen slots from the root in one pass. The private
 * constructor casts slots 1 to 17 to the scroll, list, image and text views that
 * FragmentBookStoreBinding expects, and passes them in that class's parameter order. Binding state
 * is one dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;

public class FragmentUserHomeBinding extends FragmentBookStoreBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top, 1);
        sViewsWithIds.put(R.id.sl, 2);
        sViewsWithIds.put(R.id.nsv, 3);
        sViewsWithIds.put(R.id.cl_user, 4);
        sViewsWithIds.put(R.id.tv_nick_name, 5);
        sViewsWithIds.put(R.id.tv_uid, 6);
        // This id is taken from another package's R class rather than the app's own; it still maps
        // to slot 7, which is passed on as a TextView.
        sViewsWithIds.put(com.iBookStar.R.id.tv_time, 7);
        sViewsWithIds.put(R.id.riv, 8);
        sViewsWithIds.put(R.id.iv_nameplate_vip, 9);
        sViewsWithIds.put(R.id.rv, 10);
        sViewsWithIds.put(R.id.tv_tips, 11);
        sViewsWithIds.put(R.id.fl, 12);
        sViewsWithIds.put(R.id.iv_back_off, 13);
        sViewsWithIds.put(R.id.fl_top_black, 14);
        sViewsWithIds.put(R.id.iv_back_off_black, 15);
        sViewsWithIds.put(R.id.tv_pay, 16);
        sViewsWithIds.put(R.id.drag_view, 17);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public FragmentUserHomeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots hold the root at index 0 and indices 1 to 17 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    // Child views come from a single mapBindings pass over the root
    private FragmentUserHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the superclass's, so slot 4 is the first view argument and slot 17, a
        // DragFloatActionView, the second. Reordering these casts without changing the superclass
        // would bind the wrong views or throw ClassCastException.
        super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (com.melvitix.tool.util.DragFloatActionView) bindings[17]
        , (android.widget.FrameLayout) bindings[12]
        , (android.widget.FrameLayout) bindings[14]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[1]
        , (com.melvitix.tool.widget.nestedscrolling.SpringScrollView) bindings[3]
        , (com.melvitix.tool.widget.RoundImageView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (com.melvitix.tool.widget.nestedscrolling.SpringLayout) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[6]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root tag is cleared before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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

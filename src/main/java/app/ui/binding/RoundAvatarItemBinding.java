/*
 * Binds a row layout under a RelativeLayout root to the fields of RoundAvatarBinding. mapBindings
 * fills eight slots, slot 0 for the root and 1 to 7 for viewIds. The private constructor routes
 * slots 1 to 7 to the base and keeps slot 0 in rootLayout. Only dirtyFlags changes afterwards, set
 * by invalidateAll and cleared by executeBindings.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;

public class RoundAvatarItemBinding extends RoundAvatarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(R.id.fl, 1);
        viewIds.put(R.id.iv_back_off, 2);
        viewIds.put(R.id.riv, 3);
        viewIds.put(R.id.tv_name, 4);
        viewIds.put(R.id.iv_official, 5);
        viewIds.put(com.iBookStar.R.id.tv_time, 6);
        viewIds.put(R.id.tv_content, 7);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public RoundAvatarItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }
    private RoundAvatarItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its view type here, so a layout whose view under a mapped id has
        // another type fails with ClassCastException at construction.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.melvitix.tool.widget.RoundImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting a single bit replaces any earlier flags; the value only needs to be
                // nonzero for hasPendingBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}

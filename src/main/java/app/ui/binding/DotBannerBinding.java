/*
 * Binds a banner item with a dot, two images and a text onto ItemNavigationBinding, keeping its
 * ConstraintLayout root here. mapBindings fills five slots, the constructor casts them and calls
 * invalidateAll, and executeBindings, having no expressions, only zeroes dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;

public class DotBannerBinding extends ItemNavigationBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIdsWithBindings = new SparseIntArray();

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1 so the binding counts as pending. invalidateAll then sets it to 1 and
     * executeBindings sets it to 0, and hasPendingBindings reports only whether it is nonzero.
     */
    public long dirtyFlags = -1;

    static {
        viewIdsWithBindings.put(R.id.iv, 1);
        viewIdsWithBindings.put(R.id.iv_big, 2);
        viewIdsWithBindings.put(R.id.tv, 3);
        viewIdsWithBindings.put(R.id.dot, 4);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    public DotBannerBinding(@Nullable DataBindingComponent root, @NonNull View view) {
            this(root, view, mapBindings(root, view, 5, includedLayouts, viewIdsWithBindings));
    }
    private DotBannerBinding(DataBindingComponent root, View view, Object[] bindings)  {
        // Id names in alphabetical order: dot (4, a TextView), iv (1), iv_big (2), tv (3).
        super(root, view, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        // Runs last so every field is set before requestRebind can lead to executeBindings.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so there is never a field change to react to and no rebind
        // is requested.
        return false;
    }

    @Override
    public void executeBindings() {
        // No observable values, no binding expressions.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}

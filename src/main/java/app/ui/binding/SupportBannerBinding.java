/*
 * Binds a layout with three ids under a ConstraintLayout root to DialogVideoAdBinding. The
 * constructor maps the three ids plus the root into a four-slot array and passes the three views
 * as TextViews to the superclass. It then clears the root's tag and ties this binding to the root
 * view. Finally it calls invalidateAll, which sets the dirty flag and requests a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;

public class SupportBannerBinding extends DialogVideoAdBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout layoutRoot;
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.iv_bg, 1);
        viewsWithIds.put(R.id.tv_title2, 2);
        viewsWithIds.put(R.id.tv_support, 3);
    }

    public SupportBannerBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        Object[] objects = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, includes, viewsWithIds);
        // iv_bg at index 1 is passed first, then tv_support at 3, and tv_title2 at 2 last.
        super(dataBindingComponent, view, 0, (TextView) objects[1], (TextView) objects[3], (TextView) objects[2]);
        this.layoutRoot = (ConstraintLayout) objects[0];
        this.layoutRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object o) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no variables to apply, a rebind only clears the flag. hasPendingBindings then
            // returns false until invalidateAll runs again.
            dirtyFlags = 0L;
        }
    }
}

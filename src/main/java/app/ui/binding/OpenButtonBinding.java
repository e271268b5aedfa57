/*
 * Binds a layout with a background, a title image, a title text, an icon and an open button to
 * DialogVipSuccessBinding. The constructor maps the five ids plus the root into a six-slot array
 * and hands the typed entries to the superclass in its parameter order. It then clears the root's
 * tag, ties this binding to the root view and marks the binding dirty so a rebind is requested.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;

public class OpenButtonBinding extends DialogVipSuccessBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout layoutRoot;
    /**
     * Nonzero means a rebind is pending. The starting value of -1 covers the time before the first
     * rebind.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.v_bg, 1);
        viewsWithIds.put(R.id.iv_title, 2);
        // This id comes from com.iBookStar.R, while the others come from com.lorrilia.yidan.R.
        viewsWithIds.put(com.iBookStar.R.id.tv_title, 3);
        viewsWithIds.put(R.id.iv_icon, 4);
        viewsWithIds.put(R.id.tv_open_bt, 5);
    }

    public OpenButtonBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        Object[] objects = ViewDataBinding.mapBindings(dataBindingComponent, view, 6, includes, viewsWithIds);
        // Slots follow the superclass order: iv_icon at index 4 first, then iv_title at 2,
        // tv_open_bt at 5, tv_title at 3 and v_bg at 1.
        super(dataBindingComponent, view, 0, (ImageView) objects[4], (ImageView) objects[2], (TextView) objects[5], (TextView) objects[3], (TextView) objects[1]);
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
            dirtyFlags = 0L;
        }
    }
}

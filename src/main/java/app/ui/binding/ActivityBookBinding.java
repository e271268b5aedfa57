/*
 * Connects an inflated screen layout to its views, with no bound variables or expressions. The
 * public constructor gets the root and three id-tagged views from mapBindings, passes them to
 * FrameImageBinding3 and marks the binding dirty. The data binding runtime later calls
 * executeBindings, which only clears that mark.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;

public class ActivityBookBinding extends FrameImageBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fl, 1);
        sViewsWithIds.put(R.id.iv_back_off, 2);
        sViewsWithIds.put(R.id.fl_root, 3);
    }

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Starts at -1 so every bit reads as pending. The constructor narrows it to 1 through
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ActivityBookBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // The size 4 is one root slot plus the three mapped ids.
        this(component, view, mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    private ActivityBookBinding(@Nullable DataBindingComponent component, @NonNull View view, Object[] os) {
        // Arguments follow the superclass parameter order, not slot order, so slot 3 (fl_root) is
        // passed before slot 2 (iv_back_off).
        super(component, view, 0, (FrameLayout) os[1], (FrameLayout) os[3], (ImageView) os[2]);
        this.rootLayout = (LinearLayout) os[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist to evaluate, so a binding pass only resets the flag, and
            // hasPendingBindings then returns false.
            this.mDirtyFlags = 0;
        }
    }


    @Override
    public boolean onFieldChange(int i, Object obj, int i1) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object o) {
        return true;
    }
}

/*
 * Connects a hot-search item, a ConstraintLayout root and five id-tagged views, to
 * RatioCardBinding, with no variables or expressions. Construction maps the views, clears the root
 * tag, attaches the binding and requests a pass. Each later pass resets only the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;
import com.melvitix.tool.widget.RatioImageView;

public class ItemSearchHotBinding extends RatioCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cv_cover, 1);
        sViewsWithIds.put(R.id.iv_cover, 2);
        sViewsWithIds.put(R.id.iv, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_tag, 5);
    }


    public long mDirtyFlags = -1L;

    public ItemSearchHotBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // 6 slots: the root at 0 and five ids at 1 to 5.
        this(component, view, mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    private ItemSearchHotBinding(@Nullable DataBindingComponent component, @NonNull View view, Object[] os) {
        // The ImageView in slot 3 goes before the RatioImageView in slot 2, to fit the superclass
        // parameter order.
        super(component, view, 0, (ConstraintLayout) os[0], (CardView) os[1], (ImageView) os[3], (RatioImageView) os[2],
                (TextView) os[4], (TextView) os[5]);
        // rootLayout is inherited. Its tag is cleared here after mapping.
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
            // 0x1L equals 1, the same single pending bit that the sibling bindings set.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing to zero under the same lock that hasPendingBindings uses keeps the two from
            // seeing a half-finished update.
            this.mDirtyFlags = 0x0;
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

/*
 * Concrete binding for a list item whose frame root holds a card with a banner inside it. The
 * public constructor maps the views into three slots. The private constructor passes the banner
 * and the card to the base, keeps slot 0 as the root and marks the binding dirty. There are no
 * variables to apply, so rebinding only clears the dirty flag under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;
import com.melvitix.tool.widget.banner.Banner;

/**
 * Binding of the banner row on the recommend page: a card holding the banner.
 */
public class ItemHomeRecommendBannerBinding extends BannerCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // cv takes slot 1 and b takes slot 2; these are the indexes the private constructor casts.
        sViewsWithIds.put(R.id.cv, 1);
        sViewsWithIds.put(R.id.b, 2);
    }

    @NonNull
    public final FrameLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ItemHomeRecommendBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemHomeRecommendBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the banner before the card, the reverse of their slot order.
        super(bindingComponent, root, 0
            , (Banner) bindings[2]
            , (CardView) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // Drops the layout's tag from the root before setRootTag ties the root to this binding.
        this.rootLayout.setTag(null);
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
        synchronized(this) {
            // A nonzero flag, either the initial -1 or the 1 set by invalidateAll, means a rebind
            // is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables; any id is accepted and ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to write to the views; clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
}

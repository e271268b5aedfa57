/*
 * Connects a search-result comic item to BookItemBinding, with no variables or expressions. The
 * root ConstraintLayout and six id-tagged views come from mapBindings and go straight to the
 * superclass. Each binding pass only clears the dirty flag that construction set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;
import com.melvitix.tool.widget.RatioImageView;
import com.melvitix.tool.widget.tag.TagView;

public class ItemSearchComicBinding extends BookItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids take slots 1 to 6. The root is slot 0 and is not listed.
        sViewsWithIds.put(R.id.cv_cover, 1);
        sViewsWithIds.put(R.id.iv_cover, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tag, 4);
        sViewsWithIds.put(R.id.tv_author, 5);
        sViewsWithIds.put(R.id.tv_desc, 6);
    }

    public long mDirtyFlags = -1L;

    public ItemSearchComicBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // 7 slots: the root plus six ids.
        this(component, view, mapBindings(component, view, 7, sIncludes, sViewsWithIds));
    }

    private ItemSearchComicBinding(@Nullable DataBindingComponent component, @NonNull View view, Object[] os) {
        // The root is passed as a view argument here, not kept in its own field. The text views go
        // in parameter order (slots 5, 6, then 3), not in slot order.
        super(component, view, 0, (ConstraintLayout) os[0], (CardView) os[1], (RatioImageView) os[2], (TagView) os[4], (TextView) os[5], (TextView) os[6], (TextView) os[3]);
        // contentLayout is an inherited field. Clearing its tag removes the marker that
        // mapBindings used to find it.
        this.contentLayout.setTag(null);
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
            this.mDirtyFlags = 0;
        }
    }


    @Override
    public boolean onFieldChange(int i, Object obj, int i1) {
        return false;
    }

    /**
     * Returns true for any id and value. Nothing is stored, so nothing reaches executeBindings.
     */
    @Override
    public boolean setVariable(int i, @Nullable Object o) {
        return true;
    }
}

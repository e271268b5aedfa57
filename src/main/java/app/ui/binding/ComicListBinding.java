/*
 * Binds a page whose LinearLayout root holds an app bar, four plain RecyclerViews, filter views, a
 * SpringLayout and a SpaceRecyclerView, and passes the thirteen id-mapped views to
 * BaseRecyclerPageBinding. Construction maps the tree once, casts each slot to the type the
 * superclass expects and schedules a first pass with invalidateAll. dirtyFlags, guarded by the
 * instance lock, is the only state a pass touches: executeBindings clears it and writes nothing to
 * the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lorrilia.comic.mvvm.view.widget.SpaceRecyclerView;
import com.lorrilia.yidan.R;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

public class ComicListBinding extends BaseRecyclerPageBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.fl, 1);
        viewsWithIds.put(R.id.abl, 2);
        viewsWithIds.put(R.id.rv1, 3);
        viewsWithIds.put(R.id.ll, 4);
        viewsWithIds.put(R.id.rv2, 5);
        viewsWithIds.put(R.id.rv3, 6);
        viewsWithIds.put(R.id.cl, 7);
        viewsWithIds.put(R.id.rv4, 8);
        viewsWithIds.put(R.id.ll_filter, 9);
        viewsWithIds.put(R.id.iv_filter, 10);
        viewsWithIds.put(R.id.tv_check, 11);
        viewsWithIds.put(R.id.sl, 12);
        viewsWithIds.put(R.id.rv, 13);
    }
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ComicListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at index 0 plus the thirteen ids in viewsWithIds, numbered 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewsWithIds));
    }
    private ComicListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order, not slot order; for example, slot
        // 2 (abl) comes first and slot 13 (rv) is seventh. The 0 is the local field count. A
        // swapped index gives a ClassCastException or, between same-typed RecyclerViews, the wrong
        // view.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , (ConstraintLayout) bindings[7]
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[9]
            , (SpaceRecyclerView) bindings[13]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[8]
            , (SpringLayout) bindings[12]
            , (TextView) bindings[11]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, so both the initial -1 and the 1 set by
            // invalidateAll report true.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so there is no observed field to report and
        // this returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

}

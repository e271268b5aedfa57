/*
 * Binds a LinearLayout-rooted screen with a FrameLayout, two ImageViews, a SpringLayout, a
 * RecyclerView, a ConstraintLayout and three TextViews, and hands the nine mapped views to
 * SpringRecyclerBinding. The constructor chain maps a ten-slot array, casts it in the superclass's
 * order, records the root and schedules one pass. Nothing observable is tracked, so dirtyFlags
 * alone decides whether a pass is pending.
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

import com.lorrilia.yidan.R;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

public class VipBinding extends SpringRecyclerBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.fl, 1);
        viewsWithIds.put(R.id.iv_back_off, 2);
        viewsWithIds.put(R.id.sl, 3);
        viewsWithIds.put(R.id.rv, 4);
        viewsWithIds.put(R.id.cl_vip, 5);
        viewsWithIds.put(R.id.iv_my_vip, 6);
        viewsWithIds.put(R.id.tv_my_vip_1, 7);
        viewsWithIds.put(R.id.tv_my_vip_3, 8);
        viewsWithIds.put(R.id.tv_tips, 9);
    }
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public VipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 and the ids fl through tv_tips at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }
    private VipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ConstraintLayout at slot 5 comes first, and the three TextViews follow in slot order
        // 7, 8 and 9. The two ImageViews (slots 2 and 6) share a type, so swapping them would
        // compile but bind the wrong views.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (RecyclerView) bindings[4]
            , (SpringLayout) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // With a local field count of 0, no field is observed, so there is nothing to react to.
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

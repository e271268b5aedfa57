/*
 * Binds a relative layout root holding a frame, a back image, a clear area, a tab layout and a
 * view pager, with no data expressions. The constructor maps six slots, keeps slot 0 as rootView
 * and passes slots 1 to 5 to the superclass in slot order. It then registers the binding on the
 * view and schedules the first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorrilia.yidan.R;

public class TabsBinding extends TabPagerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    // nonzero while bindings are pending
    public long holder;

    @NonNull
    public final RelativeLayout rootView;

    static {
        SparseIntArray ids = new SparseIntArray();
        VIEWS_WITH_IDS = ids;
        ids.put(R.id.fl, 1);
        ids.put(R.id.iv_back_off, 2);
        ids.put(R.id.ll_clear, 3);
        ids.put(R.id.tl, 4);
        ids.put(R.id.vp, 5);
    }

    public TabsBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        Object[] bindings = mapBindings(component, view, 6, INCLUDED_LAYOUTS, VIEWS_WITH_IDS);
        // Arguments follow slot order 1 to 5, so each entry in the static table lines up with one
        // superclass parameter.
        super(component, view, 0, (FrameLayout) bindings[1]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[3]
                , (TabLayout) bindings[4]
                , (ViewPager) bindings[5]
        );
        this.holder = -1L;
        // Slot 0 must be a RelativeLayout; any other root class makes this cast throw.
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Synchronized on the binding itself, the same monitor that invalidateAll and
        // executeBindings use.
        synchronized (this) {
            if (this.holder != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.holder = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view changes here; the pass only ends the pending state.
            this.holder = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted and ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

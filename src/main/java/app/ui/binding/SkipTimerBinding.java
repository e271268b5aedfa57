/*
 * Binds a layout whose constraint root holds a frame, a custom frame at fl_skip and a timer text;
 * nothing is data-bound. Construction maps four slots, keeps the root, passes the rest on and then
 * marks the binding pending. executeBindings just clears that mark.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.comic.mvvm.view.widget.MyFrameLayout;
import com.lorrilia.yidan.R;

public class SkipTimerBinding extends WidgetFrameBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    /**
     * The id fl_skip comes from a different R class than the other two ids.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    @NonNull
    public final ConstraintLayout rootView;
    // nonzero while bindings are pending
    public long holder;

    static {
        SparseIntArray ids = new SparseIntArray();
        VIEWS_WITH_IDS = ids;
        ids.put(R.id.fl, 1);
        ids.put(com.iBookStar.R.id.fl_skip, 2);
        ids.put(R.id.timer, 3);
    }

    public SkipTimerBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        Object[] bindings = mapBindings(component, view, 4, INCLUDED_LAYOUTS, VIEWS_WITH_IDS);
        // Slot 2 is cast to MyFrameLayout, so the view with id fl_skip must be that class or
        // construction throws ClassCastException.
        super(component, view, 0, (FrameLayout) bindings[1]
                , (MyFrameLayout) bindings[2]
                , (TextView) bindings[3]
        );
        this.holder = -1L;
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means invalidateAll ran and executeBindings has not yet cleared the flag.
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
            this.holder = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }
}

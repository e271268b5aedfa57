/*
 * Binds a constraint layout root holding a frame and a linear layout, with no data. The
 * constructor maps three slots, keeps the root in rootView and passes the two children on. The
 * holder flag marks pending work: invalidateAll raises it and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;

public class FlLlBinding extends FrameContainerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    // nonzero while bindings are pending
    public long holder;

    /**
     * Slot 0 from mapBindings, the root; its tag is cleared right after.
     */
    @NonNull
    public final ConstraintLayout rootView;

    static {
        SparseIntArray ids = new SparseIntArray();
        VIEWS_WITH_IDS = ids;
        ids.put(R.id.fl, 1);
        ids.put(R.id.ll, 2);
    }

    public FlLlBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Three slots: the root plus fl and ll from the table.
        Object[] bindings = mapBindings(component, view, 3, INCLUDED_LAYOUTS, VIEWS_WITH_IDS);
        super(component, view, 0, (FrameLayout) bindings[1]
                , (LinearLayout) bindings[2]
        );
        this.holder = -1L;
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(view);
        // Marks the binding pending and schedules its first executeBindings pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
            this.holder = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for every id even though nothing is kept.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (count 0 passed to super), so changes never ask for a
        // rebind.
        return false;
    }
}

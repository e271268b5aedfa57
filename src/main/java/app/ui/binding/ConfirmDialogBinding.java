/*
 * Binds a dialog layout whose root frame holds a linear layout and two buttons. The constructor
 * maps four slots, keeps slot 0 as rootView and passes the rest to the superclass. It then clears
 * the root tag, registers the binding on the view and marks it pending; executeBindings only
 * clears that mark.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;

public class ConfirmDialogBinding extends TwoButtonBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    /**
     * Slots 1 to 3 go to ll, b_confirm and b_cancel; mapBindings is sized 4 so that slot 0 is
     * included.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    // nonzero while bindings are pending
    public long holder;

    @NonNull
    public final FrameLayout rootView;

    static {
        SparseIntArray ids = new SparseIntArray();
        VIEWS_WITH_IDS = ids;
        ids.put(R.id.ll, 1);
        ids.put(R.id.b_confirm, 2);
        ids.put(R.id.b_cancel, 3);
    }

    public ConfirmDialogBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        Object[] bindings = mapBindings(component, view, 4, INCLUDED_LAYOUTS, VIEWS_WITH_IDS);
        // The cancel button (slot 3) comes first and confirm (slot 2) second; swapping them still
        // compiles but hands each button to the other's parameter.
        super(component, view, 0, (Button) bindings[3]
                , (Button) bindings[2]
                , (LinearLayout) bindings[1]
        );
        this.holder = -1L;
        this.rootView = (FrameLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one in invalidateAll and executeBindings, so a reader on another
        // thread sees their latest write.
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
        // Runs outside the lock; requestRebind schedules executeBindings for later rather than
        // binding now.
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
        return false;
    }
}

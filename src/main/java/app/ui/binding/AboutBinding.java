/*
 * Binds a layout of a frame, two images and seven text views that carry no data. The constructor
 * gathers the views by id into a ten-slot array and passes them to the superclass. After that,
 * invalidateAll and executeBindings only raise and clear the shared holder flag, which
 * hasPendingBindings reads under the same lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;

public class AboutBinding extends ConstraintInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    /**
     * Maps each view id to its slot in the mapBindings array; slot 0 is absent here and holds the
     * root.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    // nonzero while bindings are pending
    public long holder;

    static {
        SparseIntArray ids = new SparseIntArray();
        VIEWS_WITH_IDS = ids;
        ids.put(R.id.fl, 1);
        ids.put(R.id.iv_back_off, 2);
        ids.put(com.iBookStar.R.id.iv_logo, 3);
        ids.put(R.id.tv_name, 4);
        ids.put(R.id.tv_version, 5);
        ids.put(R.id.tv_yhxy, 6);
        ids.put(R.id.tv_yszc, 7);
        ids.put(R.id.tv_czxy, 8);
        ids.put(R.id.tv_company, 9);
    }

    public AboutBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        Object[] bindings = mapBindings(component, view, 10, INCLUDED_LAYOUTS, VIEWS_WITH_IDS);
        // Views go in superclass parameter order, not slot order: tv_company sits in slot 9 yet is
        // the fifth view passed.
        super(component, view, 0, (ConstraintLayout) bindings[0]
                , (FrameLayout) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
        );
        // Nonzero from the start so the binding reads as pending; invalidateAll then sets it to 1.
        this.holder = -1L;
        this.rootLayout.setTag(null);
        setRootTag(view);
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
            // Only clears the flag; no view is written, so the views keep what the layout or other
            // code set.
            this.holder = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and discards the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Binds a price item: a container with a price row, a title, original and equivalent price texts
 * and a select image, none bound to data. The constructor maps eight slots, keeps slot 0 as
 * rootView and passes slots 1 to 7 to the superclass in its own order. The holder flag tracks
 * pending bindings between invalidateAll and executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;

public class PriceItemBinding extends ConstraintBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    /**
     * Ids cl to iv_select take slots 1 to 7 in the order they are put.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    // nonzero while bindings are pending
    public long holder;

    @NonNull
    public final ConstraintLayout rootView;

    static {
        SparseIntArray ids = new SparseIntArray();
        VIEWS_WITH_IDS = ids;
        ids.put(R.id.cl, 1);
        ids.put(R.id.lay_price, 2);
        ids.put(R.id.tv_price, 3);
        ids.put(R.id.tvTitle, 4);
        ids.put(R.id.original_price, 5);
        ids.put(R.id.equivalent_price, 6);
        ids.put(R.id.iv_select, 7);
    }

    public PriceItemBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        Object[] objects = mapBindings(component, view, 8, INCLUDED_LAYOUTS, VIEWS_WITH_IDS);
        // The order differs from the slots: equivalent_price (slot 6) is the second argument and
        // iv_select (slot 7) the third. Four TextViews are passed, so keep their positions matched
        // to the superclass parameters.
        super(component, view, 0, (ConstraintLayout) objects[1]
                , (TextView) objects[6]
                , (ImageView) objects[7]
                , (LinearLayout) objects[2]
                , (TextView) objects[5]
                , (TextView) objects[3]
                , (TextView) objects[4]
        );
        // Overwritten by invalidateAll below; the value is nonzero either way.
        this.holder = -1L;
        this.rootView = (ConstraintLayout) objects[0];
        this.rootView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, so both -1 and 1 read as pending.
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
        // Returns true whether or not the id is known.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

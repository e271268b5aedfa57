/*
 * Binds a VIP price row directly to ViewDataBinding, with its own five view fields rather than a
 * shared superclass. mapBindings walks the inflated root and returns a five-slot array: the root
 * at 0, then the title, price, original price and description at the slots named in sViewsWithIds.
 * The private constructor casts each slot into its final field, clears the root's tag, registers
 * this binding on the root and schedules the first pass. Text is set from outside; executeBindings
 * only clears mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;

/**
 * Binding of a VIP price option: name, price, original price and description.
 */
public class ItemVipBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // For example, tv_title maps to 1, so bindings[1] holds the view with that id and becomes
        // titleText.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_price, 2);
        sViewsWithIds.put(R.id.original_price, 3);
        sViewsWithIds.put(R.id.tv_desc, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView originalPriceText;
    @NonNull
    public final TextView descText;
    public long mDirtyFlags = -1L;

    public ItemVipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemVipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.titleText = (TextView) bindings[1];
        this.priceText = (TextView) bindings[2];
        this.originalPriceText = (TextView) bindings[3];
        this.descText = (TextView) bindings[4];
        // Clearing the tag removes the marker mapBindings used to find the root. setRootTag then
        // stores this binding on the root view so it can be looked up from that view.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

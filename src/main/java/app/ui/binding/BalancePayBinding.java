/*
 * Binds a layout of text, image and container views to typed fields held by ConstraintRootBinding,
 * with nothing to update on each pass. mapBindings gathers eleven slots: slot 0 is the root and
 * slots 1 to 10 are the ids in viewIds. The private constructor passes all of them, root included,
 * to the base in the base's parameter order. After construction invalidateAll schedules a rebind,
 * and executeBindings only clears dirtyFlags.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;

public class BalancePayBinding extends ConstraintRootBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(R.id.lay_balance, 1);
        viewIds.put(R.id.tv_pay_title, 2);
        viewIds.put(R.id.tv_price, 3);
        viewIds.put(R.id.balance_title, 4);
        viewIds.put(R.id.tv_balance, 5);
        viewIds.put(R.id.tv_buy, 6);
        viewIds.put(R.id.ll_auto_buy, 7);
        viewIds.put(R.id.iv_tick, 8);
        viewIds.put(R.id.iv_dismiss, 9);
        viewIds.put(R.id.tv_vip, 10);
    }

    public BalancePayBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven is the highest viewIds value, 10, plus one for the root's slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIds));
    }
    private BalancePayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // the root layout is held by the base binding
        clContent.setTag(null);
        // clContent can only be used after the super call has assigned it, so this step must stay
        // after it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and value without storing them and returns true in every case.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a search result item with one text and one image onto ItemCardBinding. mapBindings fills
 * three slots, slot 0 being the ConstraintLayout root, and the constructor ends with
 * invalidateAll; executeBindings has nothing to bind and only clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;

public class ItemSearchBinding extends ItemCardBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIdsWithBindings = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        viewIdsWithBindings.put(R.id.tv, 1);
        viewIdsWithBindings.put(R.id.iv, 2);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Answers true for any id and stores nothing; no field here takes a variable.
        boolean variableSet = true;
        return variableSet;
    }

    public ItemSearchBinding(@Nullable DataBindingComponent root, @NonNull View view) {
            this(root, view, mapBindings(root, view, 3, includedLayouts, viewIdsWithBindings));
    }
    private ItemSearchBinding(DataBindingComponent root, View view, Object[] bindings)  {
        // Argument order is iv (slot 2) then tv (slot 1), by id name rather than by slot.
        super(root, view, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
        );
        // rootLayout is not declared here, so it is the superclass field. Its mapping tag is
        // cleared before setRootTag links the view to this binding.
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No observable values, no binding expressions.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}

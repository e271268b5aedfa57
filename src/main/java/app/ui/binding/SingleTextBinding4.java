/*
 * Binds a layout that consists of a single TextView and passes it to SingleTextBinding as its only
 * view. With no ids to look up, the tree is mapped into one slot. The constructor then clears the
 * view's tag, attaches the binding to the root and schedules one pass, which only clears the dirty
 * flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class SingleTextBinding4 extends SingleTextBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    /**
     * Null because no view needs an id lookup; mapBindings then finds only the root.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = null;
    public long dirtyFlags = -1L;

    public SingleTextBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root TextView itself at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
    }
    private SingleTextBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        // title is the inherited field given bindings[0]. Super must set it before this line.
        this.title.setTag(null);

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
        // Returns false because 0 local fields were registered with the superclass.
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

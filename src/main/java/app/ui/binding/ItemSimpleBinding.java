/*
 * Binds a small layout with a LinearLayout root, one image and one text view to the fields of
 * ImageLinearTextBinding. The constructor maps three slots and casts them in the parent's order:
 * image, root, then text. It then clears the tag on container, stores the binding on the root and
 * marks it dirty. executeBindings has no variables to apply, so it only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;

public class ItemSimpleBinding extends ImageLinearTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only slots 1 and 2 are listed. Slot 0 is the root, which gives the count of 3 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.tv, 2);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change report never triggers a rebind.
        return false;
    }

    // invalidate
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that invalidateAll and executeBindings write under, so a
            // check from another thread sees their updates.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks the binding as pending; requestRebind then schedules
            // executeBindings to clear it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    /**
     * Non-zero from the start, so the binding counts as pending until the first executeBindings.
     */
    public long dirtyFlags = -1;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored, and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    public ItemSimpleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // Views are mapped once and passed on to the super constructor.
    private ItemSimpleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // bindings[0], the root, is passed second, as the LinearLayout, between the image and the
        // text view.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[2]);

        // The tag is cleared before setRootTag stores this binding on the root; invalidateAll runs
        // last, once every field is set.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

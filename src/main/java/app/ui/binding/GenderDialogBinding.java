/*
 * Concrete binding for a layout with a FrameLayout root and three TextViews. A static id table
 * tells mapBindings which slot each view goes in, the private constructor hands those slots to the
 * parent and tags the root, and dirtyFlags records whether a rebind is pending. No variables or
 * observable fields are bound, so executeBindings only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;

public class GenderDialogBinding extends DialogEditSexBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array mapBindings returns; the constructor reads
        // slots 1 to 3, and slot 0 holds the root-level view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_boy, 1);
        sViewsWithIds.put(R.id.tv_girl, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
    }
    @NonNull
    public final FrameLayout dialogLayout;

    /**
     * Starts at -1 so that hasPendingBindings reports true before the first invalidateAll; 1 means
     * a rebind has been requested and 0 means bound.
     */
    public long dirtyFlags = -1L;


    public GenderDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers slots 0 to 3 from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private GenderDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots arrive as 1, 3, 2, that is tv_boy, tv_cancel, tv_girl, matching the parent
        // constructor's parameter order; localFieldCount is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
        );
        this.dialogLayout = (FrameLayout) bindings[0];
        this.dialogLayout.setTag(null);


        // setRootTag stores this binding on the root view so it can be looked up from the view
        // later; invalidateAll then marks it dirty and schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag under the lock, but calls requestRebind outside it, so scheduling
            // never runs while the lock is held.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }



    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing to 0 makes hasPendingBindings return false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports true; nothing is stored, and executeBindings has no
        // variable to apply.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Binds a FrameLayout-rooted layout that holds a plain View (id v) and a confirm TextView, and
 * passes them to TextAndViewBinding with the TextView first. The constructor maps, casts and tags
 * the views, then invalidates once; later passes only reset dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorrilia.yidan.R;

public class ConfirmDialogBinding4 extends TextAndViewBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.v, 1);
        viewsWithIds.put(R.id.tv_confirm, 2);
    }
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final FrameLayout rootLayout;

    public ConfirmDialogBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    private ConfirmDialogBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the TextView before the View, so slot 2 is passed ahead of slot 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (View) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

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
        // The flag is set before requestRebind, so the scheduled pass finds the binding dirty.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag to 0 makes hasPendingBindings return false until the next
            // invalidateAll.
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

}

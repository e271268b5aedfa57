/*
 * Wires a video page layout into PlayerControlBinding. mapBindings fills a six-slot array, with
 * the root at 0 and the five ids at the slots in sViewsWithIds, and the private constructor casts
 * each slot for the superclass. The superclass takes the views in a different order than the
 * slots, so each argument names its own slot. No variables or observed fields exist; mDirtyFlags,
 * guarded by the binding's lock, only tracks whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.comic.mvvm.view.widget.player.MPVV;
import com.lorrilia.comic.mvvm.view.widget.player.PlayPauseView;
import com.lorrilia.yidan.R;

/**
 * Binding of a video page: the player (vv), its background (bv), loading bar, play button and
 * the tap mask over them.
 */
public class ItemVideoBinding extends PlayerControlBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.vv, 1);
        sViewsWithIds.put(R.id.bv, 2);
        sViewsWithIds.put(R.id.pb, 3);
        sViewsWithIds.put(R.id.ppv, 4);
        sViewsWithIds.put(R.id.v_mask, 5);
    }

    @NonNull
    public final FrameLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ItemVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is vv 1, bv 2, pb 3, ppv 4 and v_mask 5, but the superclass wants bv
        // first and the MPVV from slot 1 last. A cast throws ClassCastException if the layout's
        // view with that id has another type.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (ProgressBar) bindings[3]
            , (PlayPauseView) bindings[4]
            , (View) bindings[5]
            , (MPVV) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is set, marking the flag and requesting the first binding pass.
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

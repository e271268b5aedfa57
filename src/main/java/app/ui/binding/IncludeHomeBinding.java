/*
 * Concrete binding for a row of four icon-and-label shortcuts under a LinearLayout root. The
 * public constructor maps the views into nine slots, with each icon in an odd slot and its label
 * in the next even one. The private constructor regroups them for the base and keeps slot 0 as the
 * root. A dirty flag guarded by the instance lock tracks whether a rebind is due.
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

/**
 * Binding for include_home, the row of four shortcuts (book list, categories, free, welfare) that
 * the home pages include. Each shortcut is an icon and a label.
 */
public class IncludeHomeBinding extends ShelfHistoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The pairs run in order: book takes slots 1 and 2, category 3 and 4, free 5 and 6, gold 7
        // and 8.
        sViewsWithIds.put(R.id.iv_book, 1);
        sViewsWithIds.put(R.id.tv_book, 2);
        sViewsWithIds.put(R.id.iv_category, 3);
        sViewsWithIds.put(R.id.tv_category, 4);
        sViewsWithIds.put(R.id.iv_free, 5);
        sViewsWithIds.put(R.id.tv_free, 6);
        sViewsWithIds.put(R.id.iv_gold, 7);
        sViewsWithIds.put(R.id.tv_gold, 8);
    }
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Starts at -1, so the binding counts as pending even before invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public IncludeHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private IncludeHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the four icons, then the four labels.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1], (ImageView) bindings[3], (ImageView) bindings[5]
                , (ImageView) bindings[7], (TextView) bindings[2], (TextView) bindings[4]
                , (TextView) bindings[6], (TextView) bindings[8]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout's tag from the root before setRootTag ties the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is set, so the first rebind sees them all.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read inside the lock, so a write made by invalidateAll on another thread
            // is seen.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Called outside the lock, after the flag is set, so no lock is held while the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound from variables.
            mDirtyFlags = 0;
        }
    }
}

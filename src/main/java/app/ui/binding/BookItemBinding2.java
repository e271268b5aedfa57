/*
 * Binds the book card layout onto BookCardBinding2: mapBindings scans the view tree into eight
 * slots, the private constructor casts them for the superclass, and invalidateAll schedules a
 * first pass. With no variables or observables, executeBindings only zeroes dirtyFlags, which
 * hasPendingBindings reads under the same lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;

public class BookItemBinding2 extends BookCardBinding2 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIdsWithBindings = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        // Slot numbers index the array that mapBindings fills, and slot 0 is the root, so the size
        // 8 passed below must stay one above the highest slot, 7.
        viewIdsWithBindings.put(R.id.cv_cover, 1);
        viewIdsWithBindings.put(R.id.iv, 2);
        viewIdsWithBindings.put(R.id.iv_update, 3);
        // This id comes from a different package's R class than the other ids here.
        viewIdsWithBindings.put(com.iBookStar.R.id.tv_title, 4);
        viewIdsWithBindings.put(R.id.tag, 5);
        viewIdsWithBindings.put(R.id.tv_desc, 6);
        viewIdsWithBindings.put(R.id.ll_read, 7);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    public BookItemBinding2(@Nullable DataBindingComponent root, @NonNull View view) {
            this(root, view, mapBindings(root, view, 8, includedLayouts, viewIdsWithBindings));
    }
    private BookItemBinding2(DataBindingComponent root, View view, Object[] bindings)  {
        // Arguments follow the id names alphabetically, not slot order: cv_cover 1, iv 2,
        // iv_update 3, ll_read 7, tag 5, tv_desc 6, tv_title 4. A view of another type at one of
        // these ids throws ClassCastException on construction.
        super(root, view, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.melvitix.tool.widget.RatioImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (com.melvitix.tool.widget.tag.TagView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
        );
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

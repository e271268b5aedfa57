/*
 * Binds a layout holding a VerifyTextView, a FrameLayout, a back icon and a text onto
 * VerifyInputBinding2, keeping its LinearLayout root. The constructor maps five slots, casts them,
 * tags the root and calls invalidateAll; executeBindings has no expressions and only resets
 * dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;

public class VerifyCodeBinding extends VerifyInputBinding2 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIdsWithBindings = new SparseIntArray();

    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1;

    static {
        viewIdsWithBindings.put(R.id.fl, 1);
        viewIdsWithBindings.put(R.id.iv_back_off, 2);
        viewIdsWithBindings.put(R.id.et, 3);
        viewIdsWithBindings.put(R.id.tv, 4);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    public VerifyCodeBinding(@Nullable DataBindingComponent root, @NonNull View view) {
            this(root, view, mapBindings(root, view, 5, includedLayouts, viewIdsWithBindings));
    }
    private VerifyCodeBinding(DataBindingComponent root, View view, Object[] bindings)  {
        // Id-name order: et (3, cast to VerifyTextView), fl (1), iv_back_off (2), tv (4). A view
        // of another type at one of these ids throws ClassCastException here.
        super(root, view, 0
            , (com.melvitix.tool.widget.VerifyTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write and the reads in hasPendingBindings and executeBindings from
        // interleaving; requestRebind runs after the lock is released.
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
        // Always false: with 0 observable fields there is nothing to watch.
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

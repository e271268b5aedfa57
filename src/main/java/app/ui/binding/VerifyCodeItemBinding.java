/*
 * Uses the same mapping as VerifyCodeBinding but onto VerifyTextBinding: five slots come from the
 * view tree. The VerifyTextView, FrameLayout, back icon and text are passed up, and the
 * LinearLayout root is kept here. Construction tags the root, and invalidateAll leaves one pending
 * pass that executeBindings clears.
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

public class VerifyCodeItemBinding extends VerifyTextBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIdsWithBindings = new SparseIntArray();

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Starts nonzero (-1), is set to 1 by the constructor's invalidateAll and to 0 by
     * executeBindings; hasPendingBindings only tests it against zero.
     */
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

    public VerifyCodeItemBinding(@Nullable DataBindingComponent root, @NonNull View view) {
            // The size 5 is one more than the highest slot, 4, because slot 0 holds the root.
            this(root, view, mapBindings(root, view, 5, includedLayouts, viewIdsWithBindings));
    }
    private VerifyCodeItemBinding(DataBindingComponent root, View view, Object[] bindings)  {
        super(root, view, 0
            , (com.melvitix.tool.widget.VerifyTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag on the root; setRootTag then ties the view to this binding so the
        // binding can be found from the view.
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

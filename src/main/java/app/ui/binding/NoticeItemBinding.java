/*
 * Binds a notice item layout with a LinearLayout root, a RoundImageView, an ImageView, three
 * TextViews and a plain View. Six ids map to slots 1 to 6 and the root takes slot 0, so
 * mapBindings builds a 7-slot array. The private constructor passes slots 1 to 6 to
 * AbstractRoundAvatarBinding and keeps the root itself. A single dirty bit tracks pending rebinds:
 * invalidateAll sets it and executeBindings clears it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrilia.yidan.R;

public class NoticeItemBinding extends AbstractRoundAvatarBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.riv, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.iv_official, 3);
        // This id comes from com.iBookStar.R instead of this app's R class. mapBindings compares
        // only the numeric id, so it must match the id on the inflated view.
        sViewsWithIds.put(com.iBookStar.R.id.tv_time, 4);
        sViewsWithIds.put(R.id.v_unread, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public NoticeItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 7 entries, with the root at index 0 and each listed view at its
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NoticeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: slot 3 first, then 1, 6, 2, 4 and 5.
        // The three TextViews (slots 6, 2, 4) share a type, so reordering them still compiles but
        // binds the wrong text.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.melvitix.tool.widget.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        // Slot 0 holds the root, which the superclass does not receive, so it is kept in this
        // class's own field.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag ties the root view to this binding after its tag has been cleared.
        setRootTag(root);
        // Marks one bit dirty and requests a rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a rebind is owed. This holds from construction until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so field changes are never acted on.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Clears the flags under the lock. No views are written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

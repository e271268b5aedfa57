package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Ties a header banner layout, rooted in a ConstraintLayout, to the views of
 * DialogShortcutBinding. mapBindings fills five slots: the root in slot 0 and a background image
 * and three text views in slots 1 to 4. The private constructor casts them into the parent
 * constructor. mDirtyFlags starts at -1 and is set to 1 by invalidateAll and cleared by
 * executeBindings. hasPendingBindings reports whether a bind is still due.
 */
public class HeaderBannerBindingImpl extends DialogShortcutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.lorrilia.yidan.R.id.iv_bg, 1);
        sViewsWithIds.put(com.iBookStar.R.id.tv_title, 2);
        sViewsWithIds.put(com.lorrilia.yidan.R.id.tv_title2, 3);
        sViewsWithIds.put(com.lorrilia.yidan.R.id.tv_support, 4);
    }
    @NonNull
    public final ConstraintLayout mRoot;
    public long mDirtyFlags = -1L;

    public HeaderBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers the root plus four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // bindings[0] is the root view, the others follow the indices in sViewsWithIds
    private HeaderBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are taken out of slot order. For example, tv_support is put at 4 but is passed
        // second, as the first TextView.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        // Clearing the root tag and calling setRootTag must follow the super call, because mRoot
        // is only assigned just before.
        this.mRoot.setTag(null);
        setRootTag(root);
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
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and ignored, so any caller gets true.
        boolean variableSet = true;
        return variableSet;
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

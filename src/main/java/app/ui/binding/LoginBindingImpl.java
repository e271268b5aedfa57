package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Ties a login layout, rooted in a ConstraintLayout, to the views of InputDialogBinding. These are
 * a frame, a back icon, a mobile text, an input field, a resend text and a login text. Unlike the
 * other bindings it keeps no mRoot. The root in slot 0 is passed into the parent constructor, and
 * its tag is cleared through the inherited rootLayout field. mDirtyFlags records a pending bind:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
public class LoginBindingImpl extends InputDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.lorrilia.yidan.R.id.fl, 1);
        sViewsWithIds.put(com.lorrilia.yidan.R.id.iv_back_off, 2);
        sViewsWithIds.put(com.lorrilia.yidan.R.id.tv_mobile, 3);
        sViewsWithIds.put(com.lorrilia.yidan.R.id.et, 4);
        sViewsWithIds.put(com.lorrilia.yidan.R.id.tv_resend, 5);
        sViewsWithIds.put(com.lorrilia.yidan.R.id.tv_login, 6);
    }
    public long mDirtyFlags = -1L;

    public LoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 covers the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // bindings[0] is the root view, the others follow the indices in sViewsWithIds
    private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root itself, cast to ConstraintLayout. The rest follow their slots:
        // et at 4 becomes the EditText, and tv_login at 6 is the first TextView.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (EditText) bindings[4]
                , (FrameLayout) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
        );
        // rootLayout is the inherited field, used here in place of a local mRoot to clear the root
        // tag before setRootTag.
        this.rootLayout.setTag(null);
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
        // Accepts any variable id and returns true; the value is dropped.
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

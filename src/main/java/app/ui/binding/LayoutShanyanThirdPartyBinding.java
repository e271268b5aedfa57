/*
 * Wires the third-party sign-in row into ThirdPartyLoginBinding. mapBindings fills four slots: the
 * root at 0 and tv_other, ll_wechat and ll_login at 1 to 3. Unlike the other bindings here, it
 * keeps no root field of its own. The root goes to the superclass as its first LinearLayout, and
 * the constructor then reaches it through the inherited topLayout. mDirtyFlags tracks only whether
 * a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;

/**
 * Binding of the third-party sign-in row under the one-key sign-in page. The root is topLayout.
 */
public class LayoutShanyanThirdPartyBinding extends ThirdPartyLoginBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_other, 1);
        sViewsWithIds.put(R.id.ll_wechat, 2);
        sViewsWithIds.put(R.id.ll_login, 3);
    }

    public long mDirtyFlags = -1L;

    public LayoutShanyanThirdPartyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutShanyanThirdPartyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes slot 0 first, then ll_wechat (2) and ll_login (3), with the
        // TextView tv_other (1) last.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[1]
            );
        // topLayout must already be set by the superclass constructor at this point, or this call
        // throws NullPointerException.
        this.topLayout.setTag(null);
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

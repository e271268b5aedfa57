/*
 * Concrete binding for a layout holding a frame, a spring layout and a web view, built on
 * BookStoreContentBinding with no variables. mapBindings collects the root and the three id'd
 * views into a four-slot array. The private constructor passes slots 1 to 3 to the superclass and
 * keeps slot 0 as the LinearLayout root field.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iBookStar.views.YmWebView;
import com.lorrilia.yidan.R;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

public class WebViewBinding extends BookStoreContentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl, 1);
        sViewsWithIds.put(R.id.sl, 2);
        sViewsWithIds.put(R.id.ym_webview, 3);
    }

    @NonNull
    public final LinearLayout root;

    public WebViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (SpringLayout) bindings[2]
            , (YmWebView) bindings[3]
            );
        this.root = (LinearLayout) bindings[0];
        // The root's tag is cleared once its views are mapped. setRootTag, given the constructor
        // parameter that shadows the field, then ties this binding to the inflated view.
        this.root.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set from its initializer, which runs before this body.
        // invalidateAll then sets it to 0x1 and schedules a rebind, and executeBindings later
        // clears it to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

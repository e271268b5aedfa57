/*
 * Ties a home tab layout, rooted in a FrameLayout, to the views of HomeTabBinding. These are a
 * teenager-mode row, a content frame holding a ViewPager, a top bar with a TabLayout and search
 * icon, and a draggable floating view. mapBindings fills nine slots from the root and
 * sViewsWithIds, and the private constructor casts them into the parent constructor. With no
 * variables bound, mDirtyFlags only tells hasPendingBindings whether executeBindings is still due,
 * and all three methods touch it under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorrilia.comic.mvvm.view.widget.MyFrameLayout;
import com.lorrilia.yidan.R;
import com.melvitix.tool.util.DragFloatActionView;

public class HomeTabBindingImpl extends HomeTabBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_teenager, 1);
        sViewsWithIds.put(R.id.fl_content, 2);
        sViewsWithIds.put(R.id.vp, 3);
        sViewsWithIds.put(R.id.fl, 4);
        sViewsWithIds.put(R.id.fl_top, 5);
        sViewsWithIds.put(R.id.tl, 6);
        sViewsWithIds.put(R.id.iv_search, 7);
        sViewsWithIds.put(R.id.drag_view, 8);
    }
    @NonNull
    public final FrameLayout mRoot;
    public long mDirtyFlags = -1L;

    public HomeTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is the root plus eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    // bindings[0] is the root view, the others follow the indices in sViewsWithIds
    private HomeTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes its views in its own order, so each cast index must match the slot
        // given above. For example, drag_view is put at 8 and passed first as the
        // DragFloatActionView, and ll_teenager at 1 is passed sixth as the LinearLayout.
        super(bindingComponent, root, 0
                , (DragFloatActionView) bindings[8]
                , (FrameLayout) bindings[4]
                , (MyFrameLayout) bindings[2]
                , (FrameLayout) bindings[5]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[1]
                , (TabLayout) bindings[6]
                , (ViewPager) bindings[3]
        );
        this.mRoot = (FrameLayout) bindings[0];
        // Clears the root tag left for mapping, then links the binding to the root view and queues
        // the first bind.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Set to 1 rather than restored to -1; any non-zero value counts as pending for
            // hasPendingBindings.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field id because no observable field is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

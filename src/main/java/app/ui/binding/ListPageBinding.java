/*
 * Binds a page layout of twenty views to fields held by HomeLayoutBinding; the views include
 * recycler lists, banners in card views and a bottom row of layouts. The public constructor maps
 * the view tree into 21 slots. The private one passes slots 1 to 20 to the base and keeps slot 0,
 * the root RelativeLayout, in rootLayout. Construction ends with invalidateAll, which marks the
 * binding dirty and requests a rebind. executeBindings then only resets dirtyFlags to 0, since no
 * variables or observed fields exist.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;

public class ListPageBinding extends HomeLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        // Slot numbers must be unique and less than 21, the array size passed to mapBindings
        // below.
        viewIds.put(R.id.sl, 1);
        viewIds.put(R.id.rv, 2);
        viewIds.put(R.id.cv_ad, 3);
        viewIds.put(R.id.b_ad, 4);
        viewIds.put(R.id.nsv_null, 5);
        viewIds.put(R.id.default_map, 6);
        viewIds.put(R.id.tv_null, 7);
        viewIds.put(R.id.cv_ad_null, 8);
        viewIds.put(R.id.b_ad_null, 9);
        viewIds.put(R.id.ll_like, 10);
        viewIds.put(R.id.iv, 11);
        viewIds.put(R.id.tv, 12);
        viewIds.put(R.id.rv_like, 13);
        viewIds.put(R.id.ll_bottom, 14);
        viewIds.put(R.id.lay_check_all, 15);
        viewIds.put(R.id.unselect, 16);
        viewIds.put(R.id.tv_check_all, 17);
        viewIds.put(R.id.lay_delete, 18);
        viewIds.put(R.id.iv_delete, 19);
        viewIds.put(R.id.tv_delete, 20);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ListPageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includes, viewIds));
    }
    private ListPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, grouped by view type, so slot 4
        // comes first and slot 16, an ImageView, comes last.
        super(bindingComponent, root, 0
            , (com.melvitix.tool.widget.banner.Banner) bindings[4]
            , (com.melvitix.tool.widget.banner.Banner) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (com.melvitix.tool.widget.nestedscrolling.SpringScrollView) bindings[5]
            , (com.lorrilia.comic.mvvm.view.widget.SpaceRecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.melvitix.tool.widget.nestedscrolling.SpringLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view, where
        // DataBindingUtil.getBinding can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}

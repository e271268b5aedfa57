/*
 * Binds the same home layout as a BannerPageBinding, with the root FrameLayout, a LinearLayout
 * including a second layout, banner views, spring containers, indicator and RecyclerView. The
 * public constructor maps 11 slots and the private one casts them into the parent's fields,
 * storing the included binding from slot 2 in the parent's pager field. hasPendingBindings,
 * invalidateAll, setLifecycleOwner and executeBindings each forward to pager so the include
 * rebinds with this one. A change from the include sets bit 0x1, and invalidateAll stores 2.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrilia.yidan.R;

public class HomeLayoutBinding2 extends BannerPageBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    public long mDirtyFlags = -1L;

    static {
        // Slot 1, the LinearLayout, holds the include tagged include_home; its binding is placed
        // in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[] { "include_home" },
                new int[] { 2 }, new int[] { R.layout.include_home });
        sViewsWithIds = new android.util.SparseIntArray();
        // The other ids fill slots 3 to 10.
        sViewsWithIds.put(R.id.bbv, 3);
        sViewsWithIds.put(R.id.v_shadow, 4);
        sViewsWithIds.put(R.id.sl, 5);
        sViewsWithIds.put(R.id.ssv, 6);
        sViewsWithIds.put(R.id.fl, 7);
        sViewsWithIds.put(R.id.b, 8);
        sViewsWithIds.put(R.id.indicatorView, 9);
        sViewsWithIds.put(R.id.rv, 10);
    }

    public HomeLayoutBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private HomeLayoutBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // Local field count 1: field 0 is the included binding held in pager, matched by
        // onFieldChange.
        super(bindingComponent, root, 1
                , (com.lorrilia.comic.mvvm.view.widget.BannerSubscript) bindings[8]
                , (com.melvitix.tool.widget.banner.BannerBackdropView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (app.ui.binding.ShelfHistoryBinding) bindings[2]
                , (com.melvitix.tool.widget.banner.IndicatorView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (com.melvitix.tool.widget.nestedscrolling.SpringLayout) bindings[5]
                , (com.melvitix.tool.widget.nestedscrolling.SpringScrollView) bindings[6]
                , (android.view.View) bindings[4]
        );
        // Slots 0 and 1 have no id; they are kept in these fields and their tags cleared.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside pager counts too, even when this binding's own flags are 0.
        if (pager.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is separate from the 0x1 bit set by onIncludeHomeChanged; either keeps
            // hasPendingBindings true.
            mDirtyFlags = 2;
        }
        // Marks the included binding dirty as well so both bind in the same pass.
        pager.invalidateAll();
        // schedule a rebind
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so its observers follow the same lifecycle.
        pager.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0 is watched; other ids return false.
        switch (localFieldId) {
            case 0 :
                app.ui.binding.ShelfHistoryBinding changedBinding = (app.ui.binding.ShelfHistoryBinding) object;
                return onIncludeHomeChanged(fieldId);
        }
        return false;
    }
    public final boolean onIncludeHomeChanged(int fieldId) {
        // Field id 0 ORs 0x1 into mDirtyFlags and returns true so a rebind is requested; any other
        // id returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing before pager binds keeps any change it raises meanwhile for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // run the included layout's pending bindings
        executeBindingsOn(pager);
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id and stores nothing.
        return true;
    }

};

/*
 * Binds the comic reader screen's view tree to typed fields. A static table gives each view id a
 * slot, and the public constructor has ViewDataBinding fill a 36-slot array from the inflated
 * root. The private constructor casts each slot for the superclass, then registers the binding on
 * its root and requests a first rebind. After that the only state is one dirty-flag word:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrilia.yidan.R;

public class ComicReaderBinding extends AbstractComicReaderBinding {

    /**
     * No included layouts are declared, so mapBindings receives a null include table.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to a slot in the bindings array, starting at 1 because slot 0 holds
        // the root view. The highest slot here is 35, so the array needs 35 + 1 = 36 entries, the
        // size passed to mapBindings below. Adding or removing a view means keeping these numbers,
        // that size and the casts in the private constructor in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sl, 1);
        sViewsWithIds.put(R.id.crrv, 2);
        sViewsWithIds.put(R.id.v_night, 3);
        sViewsWithIds.put(R.id.ll_ad, 4);
        sViewsWithIds.put(R.id.ly_ad, 5);
        sViewsWithIds.put(R.id.remove_ad, 6);
        sViewsWithIds.put(R.id.iv_mask, 7);
        sViewsWithIds.put(R.id.top_fl, 8);
        sViewsWithIds.put(R.id.top_iv_back_off, 9);
        sViewsWithIds.put(R.id.top_tv_name, 10);
        sViewsWithIds.put(R.id.top_end, 11);
        sViewsWithIds.put(R.id.iv_details, 12);
        sViewsWithIds.put(R.id.iv_share, 13);
        sViewsWithIds.put(R.id.bottom_ll, 14);
        sViewsWithIds.put(R.id.tv_comment, 15);
        sViewsWithIds.put(R.id.bottom_ll_catalog, 16);
        sViewsWithIds.put(R.id.bottom_ll_progress, 17);
        sViewsWithIds.put(R.id.bottom_ll_brightness, 18);
        sViewsWithIds.put(R.id.bottom_ll_mode, 19);
        sViewsWithIds.put(R.id.ll_progress, 20);
        sViewsWithIds.put(R.id.tv_progress, 21);
        sViewsWithIds.put(R.id.iv_comic_back, 22);
        sViewsWithIds.put(R.id.sb_progress, 23);
        sViewsWithIds.put(R.id.iv_comic_next, 24);
        sViewsWithIds.put(R.id.cl_brightness, 25);
        sViewsWithIds.put(R.id.iv_brightness_1, 26);
        sViewsWithIds.put(R.id.sb_brightness, 27);
        sViewsWithIds.put(R.id.iv_brightness_2, 28);
        sViewsWithIds.put(R.id.iv_brightness_auto, 29);
        sViewsWithIds.put(R.id.iv_brightness_night, 30);
        sViewsWithIds.put(R.id.v_mask, 31);
        sViewsWithIds.put(R.id.rl, 32);
        sViewsWithIds.put(R.id.fl_bottom, 33);
        sViewsWithIds.put(R.id.et_comment, 34);
        sViewsWithIds.put(R.id.tv_send, 35);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    /**
     * mapBindings walks the tree under root and returns an array of 36 entries, with the root at
     * slot 0 and each view listed in the table at its slot. The array goes straight to the private
     * constructor.
     */
    public ComicReaderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the superclass constructor's parameter order, not slot order. For
     * example, R.id.sl sits at slot 1 and is passed as a SpringLayout near the end of the list. If
     * the layout changes that view's type, building the binding fails with a ClassCastException.
     */
    private ComicReaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.lorrilia.comic.mvvm.view.widget.ComicReadRecyclerView) bindings[2]
            , (android.widget.EditText) bindings[34]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.SeekBar) bindings[27]
            , (android.widget.SeekBar) bindings[23]
            , (com.melvitix.tool.widget.nestedscrolling.SpringLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[35]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[3]
            );
        // Slot 0 is the root FrameLayout. The superclass receives only slots 1 to 35, so this
        // class keeps the root itself.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag on the root view before setRootTag links root to this binding, so the
        // binding can later be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The flag word starts with every bit set, and invalidateAll narrows it to one bit. Either
        // value counts as pending, so a rebind is owed from construction onward.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use. A check
        // that races with them therefore sees either the set value or the cleared one.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the lowest bit is tracked. Setting it and then calling requestRebind makes
                // the framework schedule executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, no observed field ever marks this binding dirty, and the method always
        // answers false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so a rebind only clears the flags and ends the
        // pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

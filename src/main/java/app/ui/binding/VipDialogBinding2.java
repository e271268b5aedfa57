/*
 * Binds the VIP dialog layout onto UnlockChapterBinding, keeping the ConstraintLayout root here.
 * It maps eleven views, from a close icon and two guidelines to the watch_ad and open_vip views.
 * mapBindings builds a twelve-slot array, and the constructor casts each slot for the superclass,
 * tags the root and calls invalidateAll. executeBindings has nothing to evaluate and only zeroes
 * dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;

public class VipDialogBinding2 extends UnlockChapterBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIdsWithBindings = new SparseIntArray();

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    static {
        // Slots 1 to 11 follow this put order; the 12 passed to mapBindings covers them plus slot
        // 0 for the root.
        viewIdsWithBindings.put(R.id.view, 1);
        viewIdsWithBindings.put(R.id.watch_ad, 2);
        viewIdsWithBindings.put(R.id.open_vip, 3);
        viewIdsWithBindings.put(R.id.guide_line, 4);
        viewIdsWithBindings.put(R.id.ll_num, 5);
        viewIdsWithBindings.put(R.id.number_of_times, 6);
        viewIdsWithBindings.put(R.id.iv_person, 7);
        viewIdsWithBindings.put(R.id.guide_line2, 8);
        viewIdsWithBindings.put(R.id.tv_title_tip, 9);
        viewIdsWithBindings.put(R.id.tv_content, 10);
        viewIdsWithBindings.put(R.id.close, 11);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    public VipDialogBinding2(@Nullable DataBindingComponent root, @NonNull View view) {
            this(root, view, mapBindings(root, view, 12, includedLayouts, viewIdsWithBindings));
    }
    private VipDialogBinding2(DataBindingComponent root, View view, Object[] bindings)  {
        // Superclass arguments go by id name: close 11, guide_line 4, guide_line2 8, iv_person 7,
        // ll_num 5, number_of_times 6, open_vip 3, tv_content 10, tv_title_tip 9, view 1 (a plain
        // View), watch_ad 2 (a TextView).
        super(root, view, 0
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        // Called after the fields are set; requestRebind may then run executeBindings, which here
        // only clears the flag.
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
        // No observables are registered, so this never asks for a rebind.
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

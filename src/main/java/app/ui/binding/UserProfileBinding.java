/*
 * Maps 34 ids to array slots, casts each found view to its expected widget type and hands them all
 * to SpringPageBinding in one long constructor call. Only the root and a dirty flag are kept here.
 * No variable or observable field is bound, so a rebind changes no view; the flag only records
 * whether executeBindings still has to run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;
import com.melvitix.tool.widget.RoundImageView;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

/**
 * Binds the VIP page layout; its views are handed up to SpringPageBinding in its parameter order.
 */
public class UserProfileBinding extends SpringPageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; the ids take slots 1 to 34.
        sViewsWithIds = new SparseIntArray();
        // The puts follow the id names alphabetically, and each slot number is also the view's
        // position in the super call below. Inserting an id in the middle means renumbering every
        // later slot and argument.
        sViewsWithIds.put(R.id.cl_all, 1);
        sViewsWithIds.put(R.id.cl_head, 2);
        sViewsWithIds.put(R.id.cl_pay, 3);
        sViewsWithIds.put(R.id.cl_svip, 4);
        sViewsWithIds.put(R.id.cl_svip_content, 5);
        sViewsWithIds.put(R.id.cl_user, 6);
        sViewsWithIds.put(R.id.cl_user_tips, 7);
        sViewsWithIds.put(R.id.cl_user_tips2, 8);
        sViewsWithIds.put(R.id.cl_vip, 9);
        sViewsWithIds.put(R.id.cl_vip_title, 10);
        sViewsWithIds.put(R.id.fl_all_pay, 11);
        sViewsWithIds.put(R.id.ic_1, 12);
        sViewsWithIds.put(R.id.ic_2, 13);
        sViewsWithIds.put(R.id.ic_3, 14);
        sViewsWithIds.put(R.id.ic_4, 15);
        sViewsWithIds.put(R.id.ic_5, 16);
        sViewsWithIds.put(R.id.ic_textSwitch, 17);
        sViewsWithIds.put(R.id.iv_back_off, 18);
        sViewsWithIds.put(R.id.iv_back_off_black, 19);
        sViewsWithIds.put(R.id.iv_svip_title_ic, 20);
        sViewsWithIds.put(R.id.iv_svip_vip, 21);
        sViewsWithIds.put(R.id.iv_top, 22);
        sViewsWithIds.put(R.id.iv_vip_introduce, 23);
        sViewsWithIds.put(R.id.ll_all_pay, 24);
        sViewsWithIds.put(R.id.riv, 25);
        sViewsWithIds.put(R.id.sl, 26);
        sViewsWithIds.put(R.id.tip_title, 27);
        sViewsWithIds.put(R.id.tip_title_underscore, 28);
        sViewsWithIds.put(R.id.tv_svip_suggestions, 29);
        sViewsWithIds.put(R.id.tv_time, 30);
        sViewsWithIds.put(R.id.tv_tip, 31);
        sViewsWithIds.put(R.id.tv_tips, 32);
        sViewsWithIds.put(R.id.tv_uid_tips, 33);
        sViewsWithIds.put(R.id.v_svip_content_bg, 34);
    }

    @NonNull
    public final FrameLayout rootLayout;

    // nonzero while bindings are pending
    public long mDirtyFlags = -1L;

    public UserProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the array length and must stay one above the highest slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private UserProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget the layout declares at that id, or construction fails
        // with a ClassCastException; for example, slot 25 must be a RoundImageView and slot 26 a
        // SpringLayout.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[5]
                , (ConstraintLayout) bindings[6]
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[9]
                , (ConstraintLayout) bindings[10]
                , (FrameLayout) bindings[11]
                , (ImageView) bindings[12]
                , (ImageView) bindings[13]
                , (ImageView) bindings[14]
                , (ImageView) bindings[15]
                , (ImageView) bindings[16]
                , (ImageView) bindings[17]
                , (ImageView) bindings[18]
                , (ImageView) bindings[19]
                , (ImageView) bindings[20]
                , (ImageView) bindings[21]
                , (ImageView) bindings[22]
                , (ImageView) bindings[23]
                , (LinearLayout) bindings[24]
                , (RoundImageView) bindings[25]
                , (SpringLayout) bindings[26]
                , (TextView) bindings[27]
                , (TextView) bindings[28]
                , (TextView) bindings[29]
                , (TextView) bindings[30]
                , (TextView) bindings[31]
                , (TextView) bindings[32]
                , (TextView) bindings[33]
                , (View) bindings[34]
        );
        // The root at slot 0 is a FrameLayout, kept in this class rather than passed to the
        // parent.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so the first frame clears the flag through
        // executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings take to write
        // it, so a check never overlaps a reset.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // requestRebind runs after leaving the lock, so the monitor is not held while the rebind
        // is scheduled.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing, so setting a variable changes no view.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observable field is registered and a field change never
        // marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // No variables: a rebind only clears the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

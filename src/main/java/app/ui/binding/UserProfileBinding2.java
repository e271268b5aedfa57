/*
 * Binds a large profile page layout to ProfilePageBinding. Fifty view ids map to slots 1 to 50,
 * and mapBindings walks the inflated tree once to fill a 51-slot array whose slot 0 is the
 * FrameLayout root. The private constructor then hands fifty views to the base in its parameter
 * order. Nothing is data-bound, so invalidateAll, hasPendingBindings and executeBindings only
 * manage a single dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;

public class UserProfileBinding2 extends ProfilePageBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each number here is the index the constructor reads from the bindings array. Adding a
        // view means adding an entry with the next free number, 51, raising the size passed to
        // mapBindings to 52, and inserting the cast at the matching position in the super call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top, 1);
        sViewsWithIds.put(R.id.sl, 2);
        sViewsWithIds.put(R.id.nsv, 3);
        sViewsWithIds.put(R.id.cl_user, 4);
        sViewsWithIds.put(R.id.bg_3, 5);
        sViewsWithIds.put(R.id.bg_user_content, 6);
        sViewsWithIds.put(R.id.riv, 7);
        sViewsWithIds.put(R.id.iv_nameplate_vip, 8);
        sViewsWithIds.put(R.id.tv_nick_name, 9);
        sViewsWithIds.put(R.id.tv_uid, 10);
        sViewsWithIds.put(R.id.v_login, 11);
        // This entry takes its id from a different R class than the rest. Its slot is filled only
        // if that id is the one the layout assigns to the view.
        sViewsWithIds.put(com.iBookStar.R.id.tv_time, 12);
        sViewsWithIds.put(R.id.ic_1, 13);
        sViewsWithIds.put(R.id.ic_2, 14);
        sViewsWithIds.put(R.id.ic_3, 15);
        sViewsWithIds.put(R.id.ic_4, 16);
        sViewsWithIds.put(R.id.ic_5, 17);
        sViewsWithIds.put(R.id.tip, 18);
        sViewsWithIds.put(R.id.super_vip_title, 19);
        sViewsWithIds.put(R.id.svip_title, 20);
        sViewsWithIds.put(R.id.svip_title_underscore, 21);
        sViewsWithIds.put(R.id.svip_item_bg, 22);
        sViewsWithIds.put(R.id.tv_svip_suggestions, 23);
        sViewsWithIds.put(R.id.svip_item_title, 24);
        sViewsWithIds.put(R.id.tv_price, 25);
        sViewsWithIds.put(R.id.price_unit, 26);
        sViewsWithIds.put(R.id.original_price, 27);
        sViewsWithIds.put(R.id.svip_item_subtitle, 28);
        sViewsWithIds.put(R.id.vip_title, 29);
        sViewsWithIds.put(R.id.vip_title_ic, 30);
        sViewsWithIds.put(R.id.vip_title_underscore, 31);
        sViewsWithIds.put(R.id.rv, 32);
        sViewsWithIds.put(R.id.textSwitch_bg, 33);
        sViewsWithIds.put(R.id.ic_textSwitch, 34);
        sViewsWithIds.put(R.id.textSwitch, 35);
        sViewsWithIds.put(R.id.user_assess_title, 36);
        sViewsWithIds.put(R.id.user_assess_underscore, 37);
        sViewsWithIds.put(R.id.user_rv, 38);
        sViewsWithIds.put(R.id.tip_title, 39);
        sViewsWithIds.put(R.id.tip_title_underscore, 40);
        sViewsWithIds.put(R.id.tv_tips, 41);
        sViewsWithIds.put(R.id.fl, 42);
        sViewsWithIds.put(R.id.iv_back_off, 43);
        sViewsWithIds.put(R.id.fl_top_black, 44);
        sViewsWithIds.put(R.id.iv_back_off_black, 45);
        sViewsWithIds.put(R.id.tv_pay_content, 46);
        sViewsWithIds.put(R.id.money, 47);
        sViewsWithIds.put(R.id.tv_discount, 48);
        sViewsWithIds.put(R.id.tv_pay, 49);
        sViewsWithIds.put(R.id.drag_view, 50);
    }
    public long mDirtyFlags;
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    public UserProfileBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 51 covers slots 0 through 50 and must stay one above the largest slot number in the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private UserProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor, not slot order. For example, bindings[5] (bg_3) comes
        // first as a TextView, and bindings[50] (drag_view) comes fourth as a DragFloatActionView.
        // A cast that disagrees with the view's class in the layout throws ClassCastException when
        // the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.lorrilia.comic.mvvm.view.widget.ShadowLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.melvitix.tool.util.DragFloatActionView) bindings[50]
            , (android.widget.FrameLayout) bindings[42]
            , (android.widget.FrameLayout) bindings[44]
            , (com.lorrilia.comic.mvvm.view.widget.VipIconView) bindings[13]
            , (com.lorrilia.comic.mvvm.view.widget.VipIconView) bindings[14]
            , (com.lorrilia.comic.mvvm.view.widget.VipIconView) bindings[15]
            , (com.lorrilia.comic.mvvm.view.widget.VipIconView) bindings[16]
            , (com.lorrilia.comic.mvvm.view.widget.VipIconView) bindings[17]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[47]
            , (com.melvitix.tool.widget.nestedscrolling.SpringScrollView) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (com.melvitix.tool.widget.RoundImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (com.melvitix.tool.widget.nestedscrolling.SpringLayout) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (com.lorrilia.comic.mvvm.view.widget.TextSwitchView) bindings[35]
            , (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[31]
            );
        // -1 sets every bit, so the binding counts as dirty until invalidateAll settles the flag
        // at 1 and requests the first rebind.
        this.mDirtyFlags = -1L;
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag left on the root during mapping. setRootTag then records this binding on
        // the root so it can be looked up from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it immediately, so the flag
        // stays at 1 until that pass runs.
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
            // Accepts any variable id and value without storing them, and reports success.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, running the bindings only resets the flag.
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}

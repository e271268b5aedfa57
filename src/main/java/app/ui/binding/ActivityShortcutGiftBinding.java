/*
 * Connects the gift layout, a ConstraintLayout root plus fourteen id-tagged views, to
 * GroupInfoBinding, with no variables or expressions. Construction maps the views, clears the root
 * tag, attaches the binding to the root and marks it dirty. executeBindings only clears that mark,
 * and hasPendingBindings reads it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;

public class ActivityShortcutGiftBinding extends GroupInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.receive, 2);
        sViewsWithIds.put(R.id.vv_bg1, 3);
        sViewsWithIds.put(R.id.group, 4);
        sViewsWithIds.put(R.id.vv_bg, 5);
        // This id comes from the com.iBookStar R class, not the app's own R. mapBindings matches
        // only the integer id, so the inflated view must carry exactly this value to land in slot
        // 6.
        sViewsWithIds.put(com.iBookStar.R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_title2, 7);
        sViewsWithIds.put(R.id.tv_title3, 8);
        sViewsWithIds.put(R.id.iv_icon, 9);
        sViewsWithIds.put(R.id.tv_title7, 10);
        sViewsWithIds.put(R.id.tv_qq, 11);
        sViewsWithIds.put(R.id.tv_wx, 12);
        sViewsWithIds.put(R.id.tv_copy, 13);
        sViewsWithIds.put(R.id.tv_title4, 14);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public ActivityShortcutGiftBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // 15 slots: the root at 0 and the fourteen ids at 1 through 14.
        this(component, view, mapBindings(component, view, 15, sIncludes, sViewsWithIds));
    }

    private ActivityShortcutGiftBinding(@Nullable DataBindingComponent component, @NonNull View view, Object[] os) {
        // Arguments follow GroupInfoBinding's parameter order. The Group in slot 4 comes first,
        // and the text views are not in slot order: for example, slot 13 (tv_copy) comes before
        // slot 11 (tv_qq).
        super(component, view, 0, (Group) os[4], (ImageView) os[1], (ImageView) os[9], (ImageView) os[2], (TextView) os[13], (TextView) os[11], (TextView) os[6], (TextView) os[7], (TextView) os[8], (TextView) os[14], (TextView) os[10], (TextView) os[12], (TextView) os[5], (TextView) os[3]);
        this.rootLayout = (ConstraintLayout) os[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }


    @Override
    public boolean onFieldChange(int i, Object obj, int i1) {
        // The superclass is given 0 observable fields, so nothing is registered to change. This
        // returns false.
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object o) {
        // Returns true for any variable id and value, without storing either.
        return true;
    }
}

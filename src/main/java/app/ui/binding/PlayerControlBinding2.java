/*
 * Binds a 23-view layout: two ConstraintLayouts, three FrameLayouts, three ImageViews, three
 * LinearLayouts, three SeekBars, a PlayPauseView, a RecyclerView and seven TextViews. The 22
 * id-mapped views and the root are cast from a 23-slot array and passed to
 * AbstractPlayerControlBinding in that class's parameter order, which differs from slot order.
 * Only a dirty flag is tracked; executeBindings clears it and sets no view state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrilia.comic.mvvm.view.widget.player.PlayPauseView;
import com.lorrilia.yidan.R;

public class PlayerControlBinding2 extends AbstractPlayerControlBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.fl_top, 1);
        // The iv_back and tv_title ids come from com.iBookStar.R while the rest come from the
        // app's R; mapBindings compares only the int values.
        viewsWithIds.put(com.iBookStar.R.id.iv_back, 2);
        viewsWithIds.put(com.iBookStar.R.id.tv_title, 3);
        viewsWithIds.put(R.id.cl_bottom, 4);
        viewsWithIds.put(R.id.sb, 5);
        viewsWithIds.put(R.id.ppv, 6);
        viewsWithIds.put(R.id.tv_progress, 7);
        viewsWithIds.put(R.id.tv, 8);
        viewsWithIds.put(R.id.tv_duration, 9);
        viewsWithIds.put(R.id.tv_speed, 10);
        viewsWithIds.put(R.id.iv_full_screen, 11);
        viewsWithIds.put(R.id.fl_lock, 12);
        viewsWithIds.put(R.id.iv_lock, 13);
        viewsWithIds.put(R.id.fl_speed, 14);
        viewsWithIds.put(R.id.rv_speed, 15);
        viewsWithIds.put(R.id.ll_alert_progress, 16);
        viewsWithIds.put(R.id.tv_alert_progress, 17);
        viewsWithIds.put(R.id.tv_alert_duration, 18);
        viewsWithIds.put(R.id.ll_alert_brightness, 19);
        viewsWithIds.put(R.id.sb_brightness, 20);
        viewsWithIds.put(R.id.ll_alert_volume, 21);
        viewsWithIds.put(R.id.sb_volume, 22);
    }
    public long dirtyFlags = -1L;

    public PlayerControlBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is root slot 0 plus the 22 entries above, which are numbered 1 to 22 without gaps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, includedLayouts, viewsWithIds));
    }
    private PlayerControlBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root, slot 0, is the first argument. rootLayout is not declared in this class, so
        // the setTag call below uses the superclass's field and relies on that constructor having
        // filled it.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[4]
            , (FrameLayout) bindings[12]
            , (FrameLayout) bindings[14]
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[11]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[21]
            , (PlayPauseView) bindings[6]
            , (RecyclerView) bindings[15]
            , (SeekBar) bindings[5]
            , (SeekBar) bindings[20]
            , (SeekBar) bindings[22]
            , (TextView) bindings[8]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            );
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This returns true right after construction, since invalidateAll leaves the flag at
            // 1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Runs after the synchronized block, so the monitor is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; none of the 23 views is written to here.
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

}

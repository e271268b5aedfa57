/*
 * Binds a dialog layout to GoldCoinDialogBinding. The layout has a close image, a gold section, a
 * coin count text, a tips text, the bt_double and iv_double views and a ShakeView. The constructor
 * fills an eight-slot array from the view tree using viewsWithIds and passes the typed views to
 * the superclass. It then clears the root's tag, ties this binding to the root view and requests a
 * first rebind. executeBindings only resets the dirty flag, because the binding keeps no
 * variables.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.iBookStar.R;
import com.lorrilia.comic.mvvm.view.widget.ShakeView;

public class SignInDialogBinding extends GoldCoinDialogBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    @NonNull
    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        // R here is com.iBookStar.R, so iv_close comes from that resource class. Every other id is
        // qualified with com.lorrilia.yidan.R.
        viewsWithIds.put(R.id.iv_close, 1);
        viewsWithIds.put(com.lorrilia.yidan.R.id.lay_gold, 2);
        viewsWithIds.put(com.lorrilia.yidan.R.id.number_of_gold_coins, 3);
        viewsWithIds.put(com.lorrilia.yidan.R.id.lay_sign_tips, 4);
        viewsWithIds.put(com.lorrilia.yidan.R.id.bt_double, 5);
        viewsWithIds.put(com.lorrilia.yidan.R.id.roke, 6);
        viewsWithIds.put(com.lorrilia.yidan.R.id.iv_double, 7);
    }

    public SignInDialogBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // There are eight slots: the seven ids in viewsWithIds use 1 to 7, and slot 0 holds the
        // root RelativeLayout.
        Object[] objects = ViewDataBinding.mapBindings(dataBindingComponent, view, 8, includes, viewsWithIds);
        // bt_double at index 5 is cast to RelativeLayout and passed first. The close image at
        // index 1 comes second, and the ShakeView at 6 comes last.
        super(dataBindingComponent, view, 0, (RelativeLayout) objects[5], (ImageView) objects[1], (ImageView) objects[7], (LinearLayout) objects[2], (TextView) objects[4], (TextView) objects[3], (ShakeView) objects[6]);
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object o) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}

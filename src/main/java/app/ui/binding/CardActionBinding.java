/*
 * Binds a card layout with icon, title, description and go views to BaseCardActionBinding, finding
 * each view through a static table of ids and indexes. The constructor fills an array from the
 * view tree, hands the typed entries to the superclass and keeps the root. It then ties this
 * binding to the root view so DataBindingUtil.getBinding can return it, and marks the binding
 * dirty. With no variables, executeBindings only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;

public class CardActionBinding extends BaseCardActionBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout layoutRoot;
    /**
     * Starts at -1, so hasPendingBindings is true from construction until the first
     * executeBindings. Any nonzero value means dirty.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.iv_icon, 1);
        viewsWithIds.put(com.iBookStar.R.id.tv_title, 2);
        viewsWithIds.put(R.id.tv_desc, 3);
        viewsWithIds.put(R.id.tv_go, 4);
    }

    public CardActionBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        Object[] objects = ViewDataBinding.mapBindings(dataBindingComponent, view, 5, includes, viewsWithIds);
        // Arguments follow the superclass order: iv_icon at index 1, tv_desc at 3, tv_go at 4,
        // then tv_title at 2.
        super(dataBindingComponent, view, 0, (ImageView) objects[1], (TextView) objects[3], (TextView) objects[4], (TextView) objects[2]);
        this.layoutRoot = (ConstraintLayout) objects[0];
        this.layoutRoot.setTag(null);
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

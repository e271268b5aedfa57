/*
 * Binds a list item whose LinearLayout (slot 0) is passed to CoverItemBinding2 along with a
 * RatioImageView and three TextViews. It declares no root field of its own; the root travels to
 * the superclass as one of its view arguments. Construction maps five slots, clears infoLayout's
 * tag, links the binding to the root and invalidates once.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorrilia.yidan.R;
import com.melvitix.tool.widget.RatioImageView;

public class ItemUpdateBinding extends CoverItemBinding2 {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.iv, 1);
        viewsWithIds.put(R.id.iv_update, 2);
        // This id comes from com.iBookStar.R rather than the app's R. mapBindings matches views by
        // the int value, so slot 3 is filled only if the inflated TextView carries that value.
        viewsWithIds.put(com.iBookStar.R.id.tv_title, 3);
        viewsWithIds.put(R.id.tv_tag, 4);
    }
    public long dirtyFlags = -1L;

    public ItemUpdateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    private ItemUpdateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root LinearLayout, is the third argument here rather than a separate field.
        super(bindingComponent, root, 0
            , (RatioImageView) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // infoLayout is inherited. Super must already have set it, or this line throws
        // NullPointerException.
        this.infoLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

}

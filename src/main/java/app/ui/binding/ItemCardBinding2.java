/*
 * Concrete binding for a card item. A static id table tells mapBindings which of six slots each
 * view goes in, the private constructor passes those slots to the parent in its parameter order,
 * then clears a tag and tags the root. dirtyFlags tracks pending rebinds, and since no variables
 * or observable fields are bound, executeBindings only resets it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;
import com.melvitix.tool.widget.RatioImageView;
import com.melvitix.tool.widget.tag.TagView;

public class ItemCardBinding2 extends TagItemBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers are indexes into the array mapBindings returns: 1 image, 2 update text, 3
        // title, 4 TagView, 5 description; slot 0 is the root-level LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.iv_update, 2);
        // The title id comes from another package's R class, so that view's id must exist in that
        // resource set.
        sViewsWithIds.put(com.iBookStar.R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tag, 4);
        sViewsWithIds.put(R.id.tv_desc, 5);
    }

    public long dirtyFlags = -1L;


    public ItemCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 covers slots 0 to 5 from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 1, 2, 0, 4, 5, 3 to match the parent constructor's parameter order;
        // localFieldCount is 0 because no observable fields are tracked.
        super(bindingComponent, root, 0
            , (RatioImageView) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[0]
            , (TagView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
        );
        // tagLayout is set by the parent constructor, so this line must come after the super call.
        this.tagLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // -1 from the field initializer and 1 from invalidateAll both count as pending; only
            // executeBindings brings the flag back to 0.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }



    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

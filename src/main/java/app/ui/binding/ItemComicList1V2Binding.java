/*
 * Concrete binding for a list row with a constraint root, a card holding the cover, a title, a tag
 * view and a description. It has no abstract base. The public constructor maps the views into six
 * slots, and the private one casts each slot into its own field, then marks the binding dirty.
 * There are no variables or observed fields, so the rebind cycle only sets and clears one flag
 * under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;
import com.melvitix.tool.widget.RatioImageView;
import com.melvitix.tool.widget.tag.TagView;

/**
 * Binding of a comic row: cover, title, tags and description.
 */
public class ItemComicList1V2Binding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids take slots 1 to 5 in layout order, and slot 0 stays for the root. The casts below
        // index by these numbers.
        sViewsWithIds.put(R.id.cv_cover, 1);
        sViewsWithIds.put(R.id.iv_cover, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tag, 4);
        sViewsWithIds.put(R.id.tv_desc, 5);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CardView coverCard;
    @NonNull
    public final RatioImageView coverImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TagView tagView;
    @NonNull
    public final TextView descText;
    public long mDirtyFlags = -1L;

    public ItemComicList1V2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemComicList1V2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing on this binding is observed for changes.
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.coverCard = (CardView) bindings[1];
        this.coverImage = (RatioImageView) bindings[2];
        this.titleText = (TextView) bindings[3];
        this.tagView = (TagView) bindings[4];
        this.descText = (TextView) bindings[5];
        // Clears the root's tag, then setRootTag links the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so a rebind that runs sees every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables; any id is accepted and ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag set by invalidateAll; there is nothing to write to the views.
            mDirtyFlags = 0;
        }
    }
}

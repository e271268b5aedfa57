package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.RoundImageView;
import com.melvitix.tool.widget.tag.TagView;

/**
 * Ties a comment item layout, rooted in a LinearLayout, to the fields of ProfileCardBinding.
 * mapBindings fills a thirteen-slot array, with the root in slot 0 and the twelve ids of
 * sViewsWithIds in slots 1 to 12. The private constructor casts each slot to the type the parent
 * constructor expects. No variables or observable fields exist, so mDirtyFlags only records
 * whether executeBindings is still due. invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it under the same lock.
 */
public class CommentItemBindingImpl extends ProfileCardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.lorrilia.yidan.R.id.riv_head, 1);
        sViewsWithIds.put(com.lorrilia.yidan.R.id.tv_nick_name, 2);
        sViewsWithIds.put(com.lorrilia.yidan.R.id.iv_vip, 3);
        sViewsWithIds.put(com.iBookStar.R.id.tv_time, 4);
        sViewsWithIds.put(com.lorrilia.yidan.R.id.tv_from, 5);
        sViewsWithIds.put(com.lorrilia.yidan.R.id.tv_content, 6);
        sViewsWithIds.put(com.lorrilia.yidan.R.id.cl_book, 7);
        sViewsWithIds.put(com.lorrilia.yidan.R.id.iv_cover, 8);
        sViewsWithIds.put(com.lorrilia.yidan.R.id.iv_collect, 9);
        sViewsWithIds.put(com.lorrilia.yidan.R.id.tv_book_name, 10);
        sViewsWithIds.put(com.lorrilia.yidan.R.id.tag, 11);
        sViewsWithIds.put(com.lorrilia.yidan.R.id.tv_desc, 12);
    }
    @NonNull
    public final LinearLayout mRoot;
    public long mDirtyFlags = -1L;

    public CommentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 is the root plus twelve mapped ids; adding an id needs the next slot number
        // and a larger size here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    // bindings[0] is the root view, the others follow the indices in sViewsWithIds
    private CommentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameters are not in slot order, so each index is matched by hand. For
        // example, cl_book is put at 7 and becomes the first, ConstraintLayout, argument via
        // bindings[7], while riv_head at 1 is read fifth as the RoundImageView.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[7]
                , (ImageView) bindings[9]
                , (ImageView) bindings[8]
                , (ImageView) bindings[3]
                , (RoundImageView) bindings[1]
                , (TagView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[12]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        this.mRoot = (LinearLayout) bindings[0];
        // Clears the root tag, then setRootTag links the binding to the root view and
        // invalidateAll schedules the first bind.
        this.mRoot.setTag(null);
        setRootTag(root);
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
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and returns true without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any field, since nothing is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

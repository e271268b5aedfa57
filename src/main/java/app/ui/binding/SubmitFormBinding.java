/*
 * Binds a ConstraintLayout-rooted form that holds a FrameLayout, an ImageView, two TextViews and
 * an EditText, and passes them to SearchBarBinding3. The static table maps five ids to slots 1 to
 * 5, and the public constructor fills a six-slot array from the inflated tree. The private
 * constructor casts and forwards the slots, then marks the binding dirty. The EditText's text is
 * not bound here; executeBindings only resets dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lorrilia.yidan.R;

public class SubmitFormBinding extends SearchBarBinding3 {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.fl, 1);
        viewsWithIds.put(R.id.iv_back_off, 2);
        viewsWithIds.put(R.id.tv_nick_name, 3);
        viewsWithIds.put(R.id.et_content, 4);
        viewsWithIds.put(R.id.tv_submit, 5);
    }
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public SubmitFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }
    private SubmitFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, the EditText, goes first, followed by slots 1, 2, 3 and 5. The two TextViews
        // (tv_nick_name and tv_submit) share a type, so their order must match the superclass's
        // parameters.
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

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
            // The value 1 marks a single pending pass; any set bit would do, because
            // hasPendingBindings checks only for non-zero.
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

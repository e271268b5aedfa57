/*
 * Binds three text views inside a FrameLayout root onto TripleTextBinding. mapBindings fills four
 * slots, and the constructor passes tv1, tv2 and tv3 in slot order and keeps the frame.
 * invalidateAll then flags one pass, which executeBindings clears without setting anything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;

public class TextTripleBinding extends TripleTextBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIdsWithBindings = new SparseIntArray();

    @NonNull
    public final FrameLayout rootFrame;

    public long dirtyFlags = -1;

    static {
        // Adding a view needs a new slot here, a larger size in mapBindings (now 4, one above slot
        // 3) and a matching superclass argument.
        viewIdsWithBindings.put(R.id.tv1, 1);
        viewIdsWithBindings.put(R.id.tv2, 2);
        viewIdsWithBindings.put(R.id.tv3, 3);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    public TextTripleBinding(@Nullable DataBindingComponent root, @NonNull View view) {
            this(root, view, mapBindings(root, view, 4, includedLayouts, viewIdsWithBindings));
    }
    private TextTripleBinding(DataBindingComponent root, View view, Object[] bindings)  {
        super(root, view, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
        );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Writing 1 here and 0 in executeBindings both happen under this lock, so a check from
            // another thread sees one value or the other.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never true, so no observable change can trigger requestRebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // No observable values, no binding expressions.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}

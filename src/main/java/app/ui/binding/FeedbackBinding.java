/*
 * Binds a feedback form layout to DialogInputBinding. The form has a content input, a contact
 * input, a word count, a back image, a submit text and a frame. The constructor looks up six ids
 * plus the root in one pass and passes them to the superclass. It then ties this binding to the
 * root view and schedules a first rebind. There are no variables or observed fields, so a rebind
 * only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;

public class FeedbackBinding extends DialogInputBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout layoutRoot;
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.fl, 1);
        viewsWithIds.put(R.id.iv_back_off, 2);
        viewsWithIds.put(R.id.et_content, 3);
        viewsWithIds.put(R.id.word_count, 4);
        viewsWithIds.put(R.id.et_contact, 5);
        viewsWithIds.put(R.id.tv_submit, 6);
    }

    public FeedbackBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        Object[] objects = ViewDataBinding.mapBindings(dataBindingComponent, view, 7, includes, viewsWithIds);
        // The array is indexed by the values in viewsWithIds, not in argument order. et_contact at
        // index 5 comes first and word_count at index 4 comes last.
        super(dataBindingComponent, view, 0, (EditText) objects[5], (EditText) objects[3], (FrameLayout) objects[1], (ImageView) objects[2], (TextView) objects[6], (TextView) objects[4]);
        this.layoutRoot = (LinearLayout) objects[0];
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
        // Reports any variable id as handled without storing anything.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}

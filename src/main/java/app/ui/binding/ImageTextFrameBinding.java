/*
 * Concrete binding for a toast layout whose root is a frame holding a row with an image and a
 * text. The public constructor maps the views into four slots. The private constructor hands slots
 * 1 to 3 to the base, keeps slot 0 as the root and marks the binding dirty. There are no
 * variables, so rebinding only clears the shared dirty flag under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;

/**
 * Binding of the notification toast: an icon and a message in a rounded box.
 */
public class ImageTextFrameBinding extends ToastNotificationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers fix the array index each view lands in, and the private constructor's
        // casts must match them.
        sViewsWithIds.put(R.id.ll, 1);
        sViewsWithIds.put(R.id.iv, 2);
        sViewsWithIds.put(R.id.tv, 3);
    }

    @NonNull
    public final FrameLayout rootLayout;
    /**
     * Starts nonzero, so the binding reads as pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ImageTextFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ImageTextFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base wants the image, the row and the text in that order, which is why slot 2 comes
        // before slot 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // Drops the layout's tag from the root before setRootTag ties the root to this binding.
        this.rootLayout.setTag(null);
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and ignored; nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to set on the views. Clearing the flag is all that makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

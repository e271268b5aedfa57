/*
 * Keeps a layout's content frame as its one field, assigned after the root view is handed to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameContent;

    public FrameContainerBinding(Object obj, View view, int i, FrameLayout frameContent, LinearLayout layoutNavigation) {
        super(obj, view, i);
        this.frameContent = frameContent;
    }
}

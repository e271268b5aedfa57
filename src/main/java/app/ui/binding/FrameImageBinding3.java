/*
 * Abstract data-binding base holding a container FrameLayout and an icon ImageView. Its
 * constructor forwards the binding component, root and local field count to ViewDataBinding and
 * keeps the two views as final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameImageBinding3 extends ViewDataBinding {

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final ImageView ivIcon;

    public FrameImageBinding3(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer
        , FrameLayout frameLayout, ImageView ivIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.ivIcon = ivIcon;
    }

}

/*
 * Abstract data-binding base exposing a container, an icon and three text views of one layout as
 * final fields. The constructor hands the binding component, root and local field count to
 * ViewDataBinding and then assigns the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextPanelBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvAction;

    /**
     * The three TextView arguments are positional, so a subclass must pass title, content and
     * action in this order.
     */
    public TextPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flContainer, ImageView ivIcon, TextView tvTitle, TextView tvContent
        , TextView tvAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.tvAction = tvAction;
    }

}

/*
 * Abstract ViewDataBinding base taking an ImageView and three TextViews; its constructor forwards
 * only the component, root and local field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextsBinding extends ViewDataBinding {

    public IconTextsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView iconImage
            , TextView textFirst
            , TextView textSecond
            , TextView textThird
            ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}

/*
 * Gives a data binding subclass a constructor that forwards the component, root and index to
 * ViewDataBinding; its three view arguments are neither stored nor used.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorrilia.comic.mvvm.view.widget.CustomTextView;

public abstract class AbstractCustomTextBinding extends ViewDataBinding {

    public AbstractCustomTextBinding(Object o, View root, int index, CustomTextView cteCate, ImageView ivIc, TextView tvName) {
        super(o, root, index);
}
}

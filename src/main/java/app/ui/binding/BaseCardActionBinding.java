/*
 * Holds one icon and three text views of a card layout for subclasses that do the mapping.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCardActionBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView info;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView subInfo;

    /**
     * Parameter order differs from field order: the second TextView becomes subInfo and the third
     * becomes info.
     */
    public BaseCardActionBinding(Object obj, View view, int i, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.icon = imageView;
        this.name = textView;
        this.subInfo = textView2;
        this.info = textView3;
    }
}

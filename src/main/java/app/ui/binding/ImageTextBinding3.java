/*
 * Holds two images, a container and a label of a layout, each set once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding3 extends ViewDataBinding {
    
    @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final ImageView imageRight;
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final TextView textLabel;

    public ImageTextBinding3(Object obj, View view, int i, ImageView imageLeft, ImageView imageRight, LinearLayout layoutRoot, TextView textTitle) {
        super(obj, view, i);
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        // layoutRoot and textTitle are stored under the names layoutContent and textLabel, so
        // other code reads them by those field names.
        this.layoutContent = layoutRoot;
        this.textLabel = textTitle;
    }
}

/*
 * Abstract ViewDataBinding base that keeps five views (a FrameLayout, an ImageView, a
 * SpaceRecyclerView, a SpringLayout and a TextView) in public final fields, where subclasses and
 * callers use them directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.comic.mvvm.view.widget.SpaceRecyclerView;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

public abstract class PlayerLayoutBinding extends ViewDataBinding {

    public PlayerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout container
            , ImageView coverImage
            , SpaceRecyclerView recyclerView
            , SpringLayout springLayout
            , TextView titleText
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        // These fields are assigned after super returns, so ViewDataBinding's constructor cannot
        // read them. @NonNull is not checked, and a null argument is stored as-is.
        this.container = container;
        this.coverImage = coverImage;
        this.recyclerView = recyclerView;
        this.springLayout = springLayout;
        this.titleText = titleText;
    }

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final SpaceRecyclerView recyclerView;

    @NonNull
    public final SpringLayout springLayout;

    @NonNull
    public final TextView titleText;
}

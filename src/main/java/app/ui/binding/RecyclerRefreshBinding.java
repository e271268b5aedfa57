/*
 * Abstract binding base holding a recycler view, a spring layout and a placeholder image as final
 * fields. They are set once, after ViewDataBinding is initialized, from views a subclass has
 * already resolved and passed in this order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

public abstract class RecyclerRefreshBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SpringLayout springLayout;
    @NonNull
    public final ImageView placeholderImage;

    public RecyclerRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, SpringLayout springLayout, ImageView placeholderImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.springLayout = springLayout;
        this.placeholderImage = placeholderImage;
    }

}

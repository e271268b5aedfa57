/*
 * Stores the LinearLayout, RecyclerView and SpringLayout of a panel layout as final fields, filled
 * once by a subclass that finds and casts them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

public abstract class RecyclerPanelBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SpringLayout springLayout;

    /**
     * Forwards the binding component, root and field count to ViewDataBinding before storing the
     * three views. The distinct types keep callers from passing them in the wrong order.
     */
    public RecyclerPanelBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout contentLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.melvitix.tool.widget.nestedscrolling.SpringLayout springLayout) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.springLayout = springLayout;
    }
}

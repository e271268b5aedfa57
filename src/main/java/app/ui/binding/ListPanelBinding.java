/*
 * Abstract ViewDataBinding base with no fields of its own; the constructor forwards only
 * component, root and field count to ViewDataBinding. A concrete subclass must pass every listed
 * view positionally and supply the binding hooks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

public abstract class ListPanelBinding extends ViewDataBinding {

    public ListPanelBinding(Object bindingComponent, View root, int localFieldCount, CardView spareCardView, CardView cardView, FrameLayout frame, LinearLayout linearLayout, RecyclerView recyclerView, RecyclerView recyclerViewB, SpringLayout springFrame, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(bindingComponent, root, localFieldCount);
    }
}

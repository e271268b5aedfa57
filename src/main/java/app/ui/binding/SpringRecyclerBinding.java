/*
 * Abstract binding for a SpringLayout screen with a RecyclerView and a header bar, declaring no
 * view fields of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

public abstract class SpringRecyclerBinding extends ViewDataBinding {
  
  /**
   * Forwards the binding component, root and local field count to ViewDataBinding. None of the
   * view arguments is stored.
   */
  public SpringRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, FrameLayout frameLayout7, ImageView ivBackOff3, ImageView ivSearch2,
      RecyclerView rv, SpringLayout rootView, TextView tvBack3, TextView tvTitle,
      TextView tvWantMore) {    super(_bindingComponent, _root, _localFieldCount);
  }
}

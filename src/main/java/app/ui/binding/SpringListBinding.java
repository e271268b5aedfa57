/*
 * Abstract binding for a SpringLayout list screen with a header and a RecyclerView. Its
 * constructor accepts the screen's views but the class keeps no view fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tool.widget.RoundImageView;
import com.melvitix.tool.widget.nestedscrolling.SpringLayout;

public abstract class SpringListBinding extends ViewDataBinding {
  
  /**
   * Only the binding component, root view and local field count are passed to ViewDataBinding. The
   * view arguments are not assigned to fields, so callers reach views through the root.
   */
  public SpringListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, FrameLayout frameLayout6, ImageView ivBackOff2,
      ImageView ivSearch, RoundImageView riv2, RecyclerView rvRecyclerView, SpringLayout rootView,
      TextView tvBack2, TextView tvCollect, TextView tvTitle, TextView tvUpdate) {    super(_bindingComponent, _root, _localFieldCount);
  }
}

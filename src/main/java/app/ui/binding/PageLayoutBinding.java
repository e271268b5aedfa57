/*
 * Abstract binding base whose constructor takes the binding component, the root, a local field
 * count and twenty-two views of a page layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitix.tool.widget.nestedscrolling.SpringLayout;
import com.melvitix.tool.widget.nestedscrolling.SpringScrollView;

public abstract class PageLayoutBinding extends ViewDataBinding {

  /**
   * The view parameters come in a fixed order, so a subclass must pass its mapped views in this
   * exact sequence, from bottomSheet first to tvTitle1 last.
   */
  public PageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomSheet, ConstraintLayout clHead, ConstraintLayout cl,
      FrameLayout flBack, ImageView ivBack, ImageView ivCover,
      ConstraintLayout llHeadMenu, ConstraintLayout root, SpringScrollView sv1,
      RecyclerView rv1, RecyclerView rv2, SpringLayout sl, RelativeLayout st,
      RelativeLayout st1, TextView tvAuthor, TextView tvAuthorHead, TextView tvHeat0,
      TextView tvMore, TextView tvOnline, TextView tvStatus, TextView tvTitle0,
      TextView tvTitle1) {
    // ViewDataBinding receives the binding component, root and local field count.
    super(_bindingComponent, _root, _localFieldCount);
  }
}

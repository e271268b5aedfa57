/*
 * Abstract base binding whose constructor takes the root and a set of views but stores only
 * clContent as a field. The ViewDataBinding constructor receives just the component, the root and
 * the local field count, and the other view arguments are not kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintRootBinding extends ViewDataBinding {
   @NonNull
   public final ConstraintLayout clContent;

   public ConstraintRootBinding(Object bindingComponent, View root, int localFieldCount, TextView title, ImageView icon, ImageView arrow, ConstraintLayout header, LinearLayout list, ConstraintLayout clContent, TextView name, TextView desc, TextView hint, TextView status, TextView action) {
      super(bindingComponent, root, localFieldCount);
      this.clContent = clContent;
   }
}

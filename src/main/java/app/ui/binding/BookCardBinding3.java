/*
 * Holds references to the views of a book card layout for subclasses to fill in. The constructor
 * receives ten views in a fixed order, passes the binding component, root and field count to
 * ViewDataBinding, and keeps six of those views as public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.RatioImageView;
import com.melvitix.tool.widget.tag.TagView;

public abstract class BookCardBinding3 extends ViewDataBinding {
  @NonNull
  public final TextView authorText;

  @NonNull
  public final ConstraintLayout cardRoot;

  @NonNull
  public final RatioImageView coverImage;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TagView tagView;

  public BookCardBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardRoot, CardView cardView, RatioImageView coverImage, TextView titleText,
      LinearLayout linearLayout, TagView tagView, TextView authorText, TextView descText) {
    // The super call must come first; the views are stored after it in any order, since each field
    // takes only its own argument.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRoot = cardRoot;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.tagView = tagView;
    this.authorText = authorText;
    this.descText = descText;
  }
}

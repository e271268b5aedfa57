/*
 * Abstract base that holds typed view references for a book item layout. A subclass passes in
 * views it has already mapped, and the constructor hands the binding component, root and local
 * field count to ViewDataBinding before storing them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.RatioImageView;
import com.melvitix.tool.widget.tag.TagView;

public abstract class BookItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RatioImageView coverImage;

  @NonNull
  public final TagView tagView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView titleText;

  public BookItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, CardView coverCard, RatioImageView coverImage,
      TagView tagView, TextView nameText, TextView titleText, TextView descText) {
    // ViewDataBinding must be built before any field is set. Each field is final, so it is
    // assigned exactly once here, including descText, which is declared below the constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.coverImage = coverImage;
    this.tagView = tagView;
    this.nameText = nameText;
    this.titleText = titleText;
    this.descText = descText;
  }

  @NonNull
  public final TextView descText;
}

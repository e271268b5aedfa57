/*
 * Holds the views of the feedback dialog: a root ConstraintLayout, title and content inputs with
 * their labels, an image container, and close and submit icons. Subclasses map the layout and pass
 * these views in constructor order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FeedbackDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText titleInput;

  @NonNull
  public final EditText contentInput;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView submitIcon;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView contentLabel;

  public FeedbackDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, EditText titleInput, EditText contentInput,
      FrameLayout imageContainer, ImageView closeIcon, ImageView submitIcon, TextView titleLabel,
      TextView contentLabel) {
    // Each argument lands in the same-named final field, in order. Swapping two arguments of one
    // type, such as the two EditTexts, still compiles and silently crosses them.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleInput = titleInput;
    this.contentInput = contentInput;
    this.imageContainer = imageContainer;
    this.closeIcon = closeIcon;
    this.submitIcon = submitIcon;
    this.titleLabel = titleLabel;
    this.contentLabel = contentLabel;
  }
}

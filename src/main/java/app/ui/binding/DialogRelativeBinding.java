/*
 * Base holder for dialogs with two RelativeLayout rows, a content FrameLayout, an icon and two
 * texts; subclasses map their layout's views and pass them here in constructor order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRelativeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout topRelative;

  @NonNull
  public final RelativeLayout bottomRelative;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  public DialogRelativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout topRelative, RelativeLayout bottomRelative, FrameLayout contentFrame,
      ImageView iconImage, TextView titleText, TextView contentText) {
    // Fields are final and assigned only here; @NonNull is not checked, so a view the subclass
    // passes as null stays null.
    super(_bindingComponent, _root, _localFieldCount);
    this.topRelative = topRelative;
    this.bottomRelative = bottomRelative;
    this.contentFrame = contentFrame;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.contentText = contentText;
  }
}

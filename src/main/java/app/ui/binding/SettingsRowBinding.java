package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a settings row: left and right icons, title, value and hint texts, an action
 * container and a divider. The constructor stores each as a public field after calling
 * ViewDataBinding.
 */
public abstract class SettingsRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final View divider;

  public SettingsRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, TextView titleText, LinearLayout actionContainer,
      LinearLayout linearLayout, TextView valueText, TextView hintText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
    // actionContainer takes the first LinearLayout argument, and the second, linearLayout, is not
    // kept.
    this.actionContainer = actionContainer;
    this.valueText = valueText;
    this.hintText = hintText;
    this.divider = divider;
  }
}

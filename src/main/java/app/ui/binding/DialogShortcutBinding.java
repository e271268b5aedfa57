/*
 * Exposes the title and subtitle text views of the shortcut dialog layout and inflates that layout
 * detached from any parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;

public abstract class DialogShortcutBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public DialogShortcutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, TextView titleText, TextView extraText, TextView subtitleText) {
    // leftIcon and extraText are received but not kept, so code using this binding reaches them
    // only through the root view.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static DialogShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_shortcut, null, false, DataBindingUtil.getDefaultComponent());
  }
}

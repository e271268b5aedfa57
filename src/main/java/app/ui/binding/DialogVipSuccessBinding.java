/*
 * Exposes two images and two texts of the VIP success dialog layout and inflates that layout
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

public abstract class DialogVipSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  public DialogVipSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, ImageView badgeImage, TextView titleText, TextView messageText,
      TextView actionText) {
    // actionText is received, but no field keeps it, so it is reachable only through the root
    // view.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.badgeImage = badgeImage;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @NonNull
  public static DialogVipSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned binding's root is unattached; the caller must add it to a dialog or container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_vip_success, null, false, DataBindingUtil.getDefaultComponent());
  }
}

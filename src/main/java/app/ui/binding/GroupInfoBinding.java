/*
 * Abstract base that keeps a ConstraintLayout Group and four views from its constructor's
 * arguments as typed fields. ViewDataBinding is initialized first, then the fields are assigned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class GroupInfoBinding extends ViewDataBinding {
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView infoText;

  public GroupInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group group, ImageView ivIconLeft, ImageView ivIconRight, ImageView ivImage,
      TextView tvButton, TextView tvInfo, TextView tvSubtitle0, TextView tvSubtitle1,
      TextView tvSubtitle2, TextView tvSubtitle3, TextView tvSubtitle4, TextView tvSubtitle5,
      TextView tvTitle, TextView tvTitle0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    // Fields come from specific parameters: ivImage becomes iconImage, tvButton becomes titleText,
    // tvInfo becomes subtitleText and tvSubtitle5 becomes infoText.
    this.iconImage = ivImage;
    this.titleText = tvButton;
    this.subtitleText = tvInfo;
    this.infoText = tvSubtitle5;
  }
}

/*
 * Abstract data binding base for a row with an avatar. It keeps nine views as public final fields:
 * icon and badge images, left and right containers, a RoundImageView avatar, and name, subtitle,
 * time and count text views. The constructor forwards the binding component, root and local field
 * count to ViewDataBinding, then stores each view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.RoundImageView;

public abstract class RoundAvatarBinding2 extends ViewDataBinding {
  // views
  @NonNull
  public final RoundImageView avatar;
  @NonNull
  public final ImageView badge;
  @NonNull
  public final TextView count;
  @NonNull
  public final ImageView icon;
  @NonNull
  public final LinearLayout leftContainer;
  @NonNull
  public final TextView name;
  @NonNull
  public final LinearLayout rightContainer;
  @NonNull
  public final TextView subtitle;
  @NonNull
  public final TextView time;

  public RoundAvatarBinding2(Object _bindingComponent, View _root, int _localFieldCount
    , ImageView icon, ImageView badge, LinearLayout leftContainer, LinearLayout rightContainer
    , RoundImageView avatar, TextView name, TextView subtitle, TextView time
    , TextView count
  ) {
    // The fields are set only after this call returns, so code run inside the ViewDataBinding
    // constructor would see them unset.
    super(_bindingComponent, _root, _localFieldCount
    );
    this.icon = icon;
    this.badge = badge;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.avatar = avatar;
    this.name = name;
    this.subtitle = subtitle;
    this.time = time;
    this.count = count;
  }
}

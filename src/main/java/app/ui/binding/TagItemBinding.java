/*
 * Holds typed references to an item layout with a ratio image, a title, a LinearLayout tag row
 * holding a TagView, and two subtitles. All are set once by the constructor after ViewDataBinding
 * setup.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.RatioImageView;
import com.melvitix.tool.widget.tag.TagView;

public abstract class TagItemBinding extends ViewDataBinding {
  @NonNull
  public final RatioImageView ratioImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TagView tagView;

  @NonNull
  public final TextView subtitleA;

  @NonNull
  public final TextView subtitleB;

  /**
   * titleText, subtitleA and subtitleB are all TextViews, so the argument order is the only thing
   * that ties each one to its view.
   */
  public TagItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatioImageView ratioImage, TextView titleText, LinearLayout tagLayout, TagView tagView,
      TextView subtitleA, TextView subtitleB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratioImage = ratioImage;
    this.titleText = titleText;
    this.tagLayout = tagLayout;
    this.tagView = tagView;
    this.subtitleA = subtitleA;
    this.subtitleB = subtitleB;
  }
}

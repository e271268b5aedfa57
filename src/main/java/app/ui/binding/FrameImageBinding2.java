package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the frame and image views of a small image layout. The constructor receives two frames and
 * an image view and keeps the first frame and the image as public fields.
 */
public abstract class FrameImageBinding2 extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameRoot;

  @NonNull
  public final ImageView imageView;

  public FrameImageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout imageRoot, FrameLayout rootLayout, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    // frameRoot takes the imageRoot argument, the first frame in the list, so subclasses must pass
    // the outer frame there.
    this.frameRoot = imageRoot;
    this.imageView = imageView;
  }
}

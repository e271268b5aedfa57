/*
 * Abstract binding for the item_message_tag layout, exposing a title TextView and a divider View.
 * A static inflate helper builds it from a LayoutInflater.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;

public abstract class MessageTagBinding extends ViewDataBinding {
  
  @NonNull()
  public final TextView title;

  @NonNull()
  public final View divider;

  /**
   * Calls ViewDataBinding first, then stores the title and divider views.
   */
  public MessageTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, View divider) {    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.divider = divider;
  }

  /**
   * Inflates item_message_tag with no parent and without attaching, using the default
   * DataBindingComponent. The caller adds the root to a container itself.
   */
  @NonNull()
  public static MessageTagBinding inflate(@NonNull LayoutInflater inflater) {
    return (MessageTagBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_message_tag, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}

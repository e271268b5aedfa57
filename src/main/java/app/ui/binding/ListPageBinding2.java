package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of a list page: a back icon, a content container, a RecyclerView and a title.
 * The constructor stores each view argument in the field of the same name after calling
 * ViewDataBinding.
 */
public abstract class ListPageBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  public ListPageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, LinearLayout contentContainer, RecyclerView recyclerView,
      TextView titleText) {
    // Fields are assigned only after the super call, which Java requires to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.contentContainer = contentContainer;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
}

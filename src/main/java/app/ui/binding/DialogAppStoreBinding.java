/*
 * Holds the RecyclerView of the app store dialog layout and inflates that layout without a parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrilia.yidan.R;

public abstract class DialogAppStoreBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public DialogAppStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogAppStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the binding's root is left unattached, so the
    // caller must add it to a window or container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_app_store, null, false, DataBindingUtil.getDefaultComponent());
  }
}

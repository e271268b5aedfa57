/*
 * Abstract binding for the dialog_wallet_tips layout that keeps the icon and text views as fields
 * and accepts a label view without storing it. The static inflate builds a detached instance
 * through inflateInternal with the default component.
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

public abstract class WalletTipsBinding extends ViewDataBinding {
   @NonNull
   public final ImageView icon;
   @NonNull
   public final TextView text;

   public WalletTipsBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, TextView label, TextView text) {
      super(bindingComponent, root, localFieldCount);
      this.icon = icon;
      this.text = text;
   }

   @NonNull
   public static WalletTipsBinding inflate(@NonNull LayoutInflater inflater) {
      // There is no parent and no attach, so the caller must place the returned root itself.
      return (WalletTipsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_wallet_tips, null, false,
              DataBindingUtil.getDefaultComponent());
   }
}

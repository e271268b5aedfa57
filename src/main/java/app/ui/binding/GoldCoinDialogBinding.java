/*
 * Abstract binding for the dialog_gold_coin_doubled layout. It exposes the RelativeLayout root, an
 * image, two text views and a ShakeView as final fields, and its static inflate method builds the
 * binding straight from a LayoutInflater.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.comic.mvvm.view.widget.ShakeView;
import com.lorrilia.yidan.R;

public abstract class GoldCoinDialogBinding extends ViewDataBinding {
  
  @NonNull()
  public final RelativeLayout root;

  @NonNull()
  public final ImageView image1;

  @NonNull()
  public final TextView text1;

  @NonNull()
  public final TextView text2;

  @NonNull()
  public final ShakeView shakeView;

  /**
   * After the required ViewDataBinding call, the views are stored by position, so the two
   * TextViews must arrive in the order text1, text2.
   */
  public GoldCoinDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, ImageView image1, ImageView image2, LinearLayout linearLayout,
      TextView text1, TextView text2, ShakeView shakeView) {    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.image1 = image1;
    this.text1 = text1;
    this.text2 = text2;
    this.shakeView = shakeView;
  }

  /**
   * Inflates dialog_gold_coin_doubled with a null parent and attachToParent false, so the caller
   * has to place the returned root itself. The default DataBindingComponent is used, and the cast
   * holds only when data binding maps this layout to a GoldCoinDialogBinding subclass.
   */
  @NonNull()
  public static GoldCoinDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return (GoldCoinDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_gold_coin_doubled, null,
        false, DataBindingUtil.getDefaultComponent());
  }
}

/*
 * Abstract binding for the dialog_unlock_chapter layout. The constructor receives the root and its
 * views and keeps eight of them as public fields, leaving out the two guidelines and the divider.
 * The static inflate builds the layout through ViewDataBinding.inflateInternal with the default
 * component and casts the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;

public abstract class UnlockChapterBinding extends ViewDataBinding {
   @NonNull
   public final ImageView ivBackground;
   @NonNull
   public final ImageView ivClose;
   @NonNull
   public final LinearLayout llContent;
   @NonNull
   public final TextView tvBalance;
   @NonNull
   public final ImageView ivCheck;
   @NonNull
   public final TextView tvPrice;
   @NonNull
   public final TextView tvTitle;
   @NonNull
   public final TextView tvUnlock;

   /**
    * Subclasses must pass views in this parameter order. startGuideline, endGuideline and divider
    * are accepted but not stored.
    */
   public UnlockChapterBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBackground, Guideline startGuideline, Guideline endGuideline, ImageView ivClose, LinearLayout llContent, TextView tvBalance, ImageView ivCheck, TextView tvPrice, TextView tvTitle, View divider, TextView tvUnlock) {
      super(bindingComponent, root, localFieldCount);
      this.ivBackground = ivBackground;
      this.ivClose = ivClose;
      this.llContent = llContent;
      this.tvBalance = tvBalance;
      this.ivCheck = ivCheck;
      this.tvPrice = tvPrice;
      this.tvTitle = tvTitle;
      this.tvUnlock = tvUnlock;
   }

   @NonNull
   public static UnlockChapterBinding inflate(@NonNull LayoutInflater inflater) {
      // The parent is null and attachToParent is false, so the caller gets a detached root and has
      // to attach it itself. With no parent, the root's layout_ attributes are not turned into
      // layout params.
      return (UnlockChapterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_unlock_chapter, null, false,
              DataBindingUtil.getDefaultComponent());
   }
}

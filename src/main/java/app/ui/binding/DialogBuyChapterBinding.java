/*
 * Holds the views of a chapter purchase dialog and inflates that layout. inflate builds the view
 * tree through the data binding runtime. The runtime creates the binding class for the layout, and
 * inflate returns it cast to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;

public abstract class DialogBuyChapterBinding extends ViewDataBinding {
    
    @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final ImageView imageRight;
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textPrice;
    @NonNull
    public final TextView textBalance;
    @NonNull
    public final TextView textAction;

    public DialogBuyChapterBinding(Object obj, View view, int i, ImageView imageExtra, ImageView imageLeft, ImageView imageRight, ImageView imageExtra2, LinearLayout layoutRoot, TextView bottomSpace, ImageView imageExtra3, ImageView imageExtra4, ImageView imageExtra5, TextView textTitle, TextView textPrice, TextView textBalance, TextView textAction) {
        super(obj, view, i);
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        // The layout passed as layoutRoot is exposed under the name layoutContent.
        this.layoutContent = layoutRoot;
        this.textTitle = textTitle;
        this.textPrice = textPrice;
        this.textBalance = textBalance;
        this.textAction = textAction;
    }

    @NonNull
    public static DialogBuyChapterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given and attachToParent is false, so the returned root view is not
        // attached to anything and the caller must place it.
        return (DialogBuyChapterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_buy_chapter_v4, null, false, DataBindingUtil.getDefaultComponent());
    }
}

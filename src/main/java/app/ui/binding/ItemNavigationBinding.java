/*
 * Holds the title, subtitle and the two side icons of a navigation item. It also offers a static
 * inflate that builds the item_navigation layout through the data binding runtime.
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

public abstract class ItemNavigationBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TextView subtitleText;

    /**
     * The two TextViews are split: the first becomes titleText and the last becomes subtitleText,
     * with the icons between them.
     */
    public ItemNavigationBinding(Object obj, View view, int i, TextView textView, ImageView imageView, ImageView imageView2, TextView textView2) {
        super(obj, view, i);
        this.titleText = textView;
        this.leftIcon = imageView;
        this.rightIcon = imageView2;
        this.subtitleText = textView2;
    }


    @NonNull
    public static ItemNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root's layout_ attributes get no parent to
        // apply to, and the caller must add the view to a container itself. The result is cast to
        // this abstract type.
        return (ItemNavigationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_navigation, null, false, DataBindingUtil.getDefaultComponent());
    }
}

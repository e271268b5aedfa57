/*
 * Abstract binding for a layout with two ImageViews, plus a static factory that inflates that
 * layout with the default binding component. Callers get the concrete binding from the factory and
 * reach the images through its fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;

public abstract class DialogAdBinding extends ViewDataBinding {
    @NonNull public final ImageView leftImage;
    @NonNull public final ImageView rightImage;

    public DialogAdBinding(Object bindingComponent, View root, int localFieldCount, ImageView leftImage, ImageView rightImage) {
        super(bindingComponent, root, localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }

    /**
     * Inflates R.layout.dialog_main_ad with no parent and attachToParent false, so the caller must
     * attach the returned root itself; the default component from DataBindingUtil supplies any
     * binding adapters.
     */
    @NonNull public static DialogAdBinding inflateDialog(@NonNull LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.dialog_main_ad, null, false, DataBindingUtil.getDefaultComponent());
    }
}

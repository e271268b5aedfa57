/*
 * Holds the prompt's message and its two buttons as final fields, which a concrete binding fills
 * once through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the watch-an-ad-to-unlock prompt (dialog_watch_ad_unlock_chapter): the message and its
 * cancel and confirm buttons.
 */
public abstract class ButtonPairBinding extends ViewDataBinding {
    @NonNull
    public final Button bCancel;
    @NonNull
    public final Button bConfirm;
    @NonNull
    public final TextView tvContent;

    /**
     * Stores each view as passed and hands localFieldCount to ViewDataBinding.
     */
    public ButtonPairBinding(Object bindingComponent, View root, int localFieldCount,
            Button bCancel, Button bConfirm, TextView tvContent) {
        super(bindingComponent, root, localFieldCount);
        this.bCancel = bCancel;
        this.bConfirm = bConfirm;
        this.tvContent = tvContent;
    }
}

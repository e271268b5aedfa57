/*
 * Abstract ViewDataBinding base keeping a VerifyTextView, a FrameLayout, an ImageView and a hint
 * TextView as final fields. A concrete subclass passes these in order and implements the binding
 * hooks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.VerifyTextView;

public abstract class VerifyInputBinding2 extends ViewDataBinding {
    @NonNull public final VerifyTextView codeInput;
    @NonNull public final FrameLayout sendLayout;
    @NonNull public final ImageView clearImage;
    @NonNull public final TextView hintText;

    /**
     * Each parameter has a distinct type, so a misordered call fails to compile.
     */
    public VerifyInputBinding2(Object bindingComponent, View root, int localFieldCount, VerifyTextView codeInput, FrameLayout sendLayout, ImageView clearImage, TextView hintText) {
        super(bindingComponent, root, localFieldCount);
        this.codeInput = codeInput;
        this.sendLayout = sendLayout;
        this.clearImage = clearImage;
        this.hintText = hintText;
    }
}

package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding extends ViewDataBinding {
    /**
     * None of the buttons or views passed in is kept, so none can be reached through this binding.
     */
    public ButtonBarBinding(Object obj, View view, int i, Button actionButtonLeft, Button actionButtonRight, ImageView buyImage, LinearLayout buyScore, TextView textTitle, View viewLineCenter) {
        super(obj, view, i);
    }
}

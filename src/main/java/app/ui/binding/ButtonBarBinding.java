package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ButtonBarBinding extends ConfirmDeleteDialogBinding {
    /**
     * The two buttons and the message are kept by ConfirmDeleteDialogBinding; the icon, the button
     * row and the line are not kept.
     */
    public ButtonBarBinding(Object obj, View view, int i, Button actionButtonLeft, Button actionButtonRight, ImageView buyImage, LinearLayout buyScore, TextView textTitle, View viewLineCenter) {
        super(obj, view, i, actionButtonLeft, actionButtonRight, textTitle);
    }
}

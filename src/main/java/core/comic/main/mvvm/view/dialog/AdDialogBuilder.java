/*
 * Inflates the ad layout and loads the image at url into leftImage with Glide. It then wraps the
 * layout in a centred PopupDialog and builds it, and a tap on rightImage dismisses the dialog.
 */
package core.comic.main.mvvm.view.dialog;

import android.app.Activity;
import android.view.Gravity;

import com.bumptech.glide.Glide;

import app.ui.binding.DialogAdBinding;
import app.widget.dialog.PopupDialog;

/**
 * The main screen's ad dialog: the ad's image with a close button under it.
 */
public class AdDialogBuilder {

    public final PopupDialog dialog;

    public AdDialogBuilder(Activity activity, String url) {
        DialogAdBinding view = DialogAdBinding.inflateDialog(activity.getLayoutInflater());
        Glide.with(activity).load(url).into(view.leftImage);
        dialog = new PopupDialog(activity, view.getRoot(), Gravity.CENTER);
        dialog.build();
        view.rightImage.setOnClickListener(v -> dialog.dialog.dismiss());
    }
}

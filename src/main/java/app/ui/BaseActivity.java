/*
 * Base activity without data binding. onCreate registers with AppUtils, adds the activity to
 * ActivityNavigator.activities and runs the subclass's initViews. onDestroy undoes both
 * registrations. It also lets content extend into display cutouts on Android P and later, and
 * routes one permission request code into onPermissionResult.
 */
package app.ui;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.base.core.common.ActivityNavigator;
import app.lib.support.common.helper.tools.AppUtils;

public abstract class BaseActivity extends FragmentActivity {



    public abstract void initViews();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Paired with AppUtils.unregister in onDestroy.
        AppUtils.register(this);
        ActivityNavigator.activities.add(this);
        initViews();

        // The cutout mode is applied after initViews has run; short-edges mode lets the window lay
        // out behind a notch along the short screen edges.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
    }

    @Override
    public void onDestroy() {
        AppUtils.unregister(this);
        ActivityNavigator.activities.remove(this);
        super.onDestroy();
    }

    // 子类回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final String event) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 43096 is handled; any other code reaches only the super call.
        if (requestCode == 43096) {
            // onPermissionResult is called exactly once whether or not every entry is granted,
            // including when grantResults is empty. The loop only decides where the method
            // returns, so an override must check the permissions itself to learn the outcome.
            for (int r : grantResults)
                if (r != PackageManager.PERMISSION_GRANTED) {
                    onPermissionResult();
                    return;
                }
            onPermissionResult();
        }
    }

    public void onPermissionResult() {
    }

    @Override
    public void finish() {
        super.finish();
    }

    public Activity getSelf() {
        return this;
    }

}

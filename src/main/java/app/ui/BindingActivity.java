/*
 * Data-binding base activity. onCreate sets the content view from getLayoutId, marks the window
 * secure, draws a transparent status bar, registers with AppUtils and ActivityNavigator, and then
 * runs initViews and initData. onDestroy reverses the registrations and disposes every
 * subscription that CallbackObserver filed in SessionCache under this activity's class name. It
 * also routes permission request 43096 into onPermissionResult and keeps an enabled flag that
 * setEnabled passes on to AppUtils.applyEnabled.
 */
package app.ui;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.melvitix.tool.R;
import com.melvitix.tool.bean.Bean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.base.core.common.ActivityNavigator;
import app.cache.SessionCache;
import app.lib.support.common.helper.tools.AppUtils;

/**
 * MVVM activity
 *
 * @param <T>
 */
public abstract class BindingActivity<T extends ViewDataBinding> extends FragmentActivity
        implements View.OnClickListener {

    /**
     * The same object as this, obtained through getSelf.
     */
    public Activity activity;
    public boolean enabled;
    public T binding;
    /**
     * The runtime subclass name, used as the SessionCache key in onDestroy. It is assigned only
     * after initViews and initData return, so code in those methods reads null here and must use
     * getClass().getName() for CallbackObserver keys.
     */
    public String className;


    public abstract void initViews();

    public abstract void initData();

    public abstract int getLayoutId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = getSelf();
        // The binding is created before initViews, so subclasses can use it there.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        getWindow().setBackgroundDrawableResource(R.color.bg);
        // FLAG_SECURE keeps the window out of screenshots and screen recordings.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        setupStatusBar();
        AppUtils.register(this);

        ActivityNavigator.activities.add(this);

        initViews();
        initData();
        className = getClass().getName();

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
    }

    @Override
    public void onDestroy() {

        ActivityNavigator.activities.remove(this);
        AppUtils.unregister(this);
        SessionCache cache = SessionCache.getInstance();

        // Removing the entry after disposing matters. A disposed CompositeDisposable disposes
        // anything added to it at once, so a new instance of the same activity would otherwise
        // lose its subscriptions the moment they start.
        if (cache.observers.keySet().contains(className)) {
            cache.observers.get(className).dispose();
            cache.observers.remove(className);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 43096 is handled. onPermissionResult is called once whether or not
        // every entry is granted, so an override must check the permissions itself.
        if (requestCode == 43096) {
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

    public void setupStatusBar() {

        // On KitKat and earlier nothing changes. Every other step also requires Lollipop, so only
        // Lollipop and later get the transparent bar.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT)
            return;
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
    }

    // 子类回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final String str) {
    }

    // 子类回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final Bean bean) {
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * The stored flag and AppUtils.applyEnabled are updated together, so isEnabled reports the
     * state that was last applied.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        AppUtils.applyEnabled(this, enabled);
    }

    public Activity getSelf() {
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }
}

/*
 * Action callback for the VIP screen that refreshes user data through the activity's user
 * presenter each time the action fires.
 */
package app.ui.listener;

import com.lorrilia.comic.mvvm.view.activity.VipActivityV3;

import app.comic.core.ui.view.widget.callback.ActionCallback;

public class VipCallback implements ActionCallback {

    public final VipActivityV3 activity;

    public VipCallback(VipActivityV3 activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.userPresenter.refresh();
    }
}

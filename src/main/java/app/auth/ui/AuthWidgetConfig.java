/*
 * Wraps one app view, which OneKeyLogin stacks into the auth page's content.
 */
package app.auth.ui;

import android.view.View;

/**
 * A view of the app's own shown on the auth page.
 */
public class AuthWidgetConfig {
    public final View view;

    public AuthWidgetConfig(View view) {
        this.view = view;
    }
}

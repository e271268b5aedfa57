package app.auth.model;

import android.view.View;

/**
 * An extra privacy clause view of the auth page: checkable is its checked state, clickable whether
 * it shows tips.
 */
public class PrivacyClauseItem {
    public View view;
    public boolean checkable;
    public boolean clickable;
}

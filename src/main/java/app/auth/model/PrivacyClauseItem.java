/*
 * A plain mutable holder with all fields public. Until they are set, the view and listener are
 * null and both flags are false.
 */
package app.auth.model;

import android.view.View;

import app.auth.listener.PrivacyClickListener;

/**
 * An extra privacy clause view of the auth page: checkable is its checked state, clickable whether
 * it shows tips, listener the caller's handler for clicks on it.
 */
public class PrivacyClauseItem {
    public View view;
    public boolean checkable;
    public boolean clickable;
    public PrivacyClickListener listener;
}

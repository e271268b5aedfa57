package app.auth.listener;

/**
 * Listener handed in with an extra privacy clause view of the auth page.
 */
public interface PrivacyClickListener {
}

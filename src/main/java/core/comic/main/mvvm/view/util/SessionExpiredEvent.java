package core.comic.main.mvvm.view.util;

/**
 * Posted when the signed-in user was dropped because the server ended the session.
 */
public class SessionExpiredEvent {
}

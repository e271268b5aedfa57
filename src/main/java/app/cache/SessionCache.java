/*
 * Process-wide holder, created lazily by getInstance, of a map from a key to the
 * CompositeDisposable of the subscriptions registered under it.
 */
package app.cache;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;

public class SessionCache {

    public Map<String, CompositeDisposable> observers;

    public SessionCache() {
        observers = new HashMap<>();
    }

    public static SessionCache instance;

    /**
     * Synchronized so that two threads calling it first cannot both create an instance.
     */
    public static synchronized SessionCache getInstance() {
        if (instance == null)
            instance = new SessionCache();
        return instance;
    }
}

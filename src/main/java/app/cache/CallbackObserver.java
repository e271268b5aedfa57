/*
 * Each subscription's Disposable is filed in the shared SessionCache under this observer's key, so
 * every subscription sharing a key can be cancelled together. BindingActivity does this for its
 * class name in onDestroy. Each delivered value goes to the subclass's onResult, errors are only
 * printed, and completion does nothing.
 */
package app.cache;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class CallbackObserver<T> implements Observer<T> {

    public final String key;

    public CallbackObserver(String key) {
        this.key = key;
    }

    @Override
    public void onSubscribe(Disposable d) {
        SessionCache cache = SessionCache.getInstance();
        // The first subscription for a key creates the CompositeDisposable; later ones with the
        // same key join it.
        if (cache.observers.keySet().contains(key))
            cache.observers.get(key).add(d);
        else {
            CompositeDisposable rc = new CompositeDisposable();
            rc.add(d);
            cache.observers.put(key, rc);
        }
    }

    @Override
    public void onNext(T t) {
        onResult(t);
    }

    /**
     * Each value the subscription delivers.
     */
    public abstract void onResult(T t);

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}

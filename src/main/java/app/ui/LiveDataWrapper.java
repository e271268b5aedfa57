/*
 * LiveData subclass whose onActive and onInactive only call through to LiveData, now public so
 * that subclasses and callers can reach these hooks.
 */
package app.ui;

import androidx.lifecycle.LiveData;

public class LiveDataWrapper<T> extends LiveData<T> {

    @Override
    public void onActive() {
        super.onActive();
    }

    @Override
    public void onInactive() {
        super.onInactive();
    }
}

/*
 * Two-way result callback that BeanObserver drives: onSuccess receives each value and onError
 * receives the stream's failure.
 */
package app.ui;

public interface ResultCallback<T> {

    void onSuccess(T o);

    void onError(Throwable t);
}

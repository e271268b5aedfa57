/*
 * Contract implemented by ConfigViewModel. load starts the request, and the answer comes back
 * through its view.
 */
package core.comic.main.mvvm.contract;

/**
 * Loads the app's config from the server.
 */
public interface ConfigPresenter {
    void load();
}

/*
 * Receives sign-in data wrapped in Bean for load and check results, or an error.
 */
package app.ui.callback;

import com.lorrilia.comic.mvvm.model.bean.SignIn;
import com.melvitix.tool.bean.Bean;

public interface SignInCallback {
    void onSignInLoaded(Bean<SignIn> data);
    void onSignInChecked(Bean<SignIn> data);
    void onError(Throwable e);
}

/*
 * Filled by UserEditViewModel: onUpdateResult answers the profile fields, and onUploadResult
 * answers the avatar address.
 */
package app.ui.main.mvvm.callback;

import com.melvitix.tool.bean.Bean;

/**
 * Receives the results of saving the profile and of setting a new avatar.
 */
public interface EditCallback {
    void onUpdateResult(Bean bean);
    void onUploadResult(Bean bean);
    void onError(Throwable e);
}

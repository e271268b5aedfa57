/*
 * Holds the single ImageView of the login prompt for a subclass and inflates that layout through
 * the data binding mapper.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrilia.yidan.R;

/**
 * The login prompt shown by the reader (dialog_login); tvLogin is its "log in now" image
 * (iv_login_now).
 */
public abstract class LoginDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView tvLogin;

    public LoginDialogBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView tvLogin) {
        super(bindingComponent, root, localFieldCount);
        this.tvLogin = tvLogin;
    }

    /** Inflates dialog_login unattached; the caller puts the root into its dialog. */
    @NonNull
    public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false returns the root alone, without any parent's
        // layout params. The cast holds only if the mapper maps dialog_login to a
        // LoginDialogBinding subclass.
        return (LoginDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_login,
                null, false, DataBindingUtil.getDefaultComponent());
    }
}

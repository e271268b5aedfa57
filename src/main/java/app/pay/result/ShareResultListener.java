/*
 * Passes an activity result to the Tencent SDK and maps its callbacks: completion posts
 * ApiException 118 with no message, an error shows its text in a toast, and cancel does nothing.
 */
package app.pay.result;

import android.content.Context;
import android.content.Intent;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import app.base.core.net.ApiException;
import app.lib.support.common.helper.tools.AppUtils;
import app.tool.core.toast.ToastUtils;

/**
 * The QQ SDK's result hook for screens that only share: a completed share posts event 118, an
 * error is shown.
 */
public class ShareResultListener {

    /**
     * Call it with the arguments of the activity's onActivityResult. A new listener is made on
     * every call, and context is used only for the error toast.
     */
    public static void parse(int requestCode, int resultCode, Intent data, final Context context) {
        Tencent.onActivityResultData(requestCode, resultCode, data, new IUiListener() {
            @Override
            public void onComplete(Object response) {
                AppUtils.post(new ApiException(118, null));
            }

            @Override
            public void onError(UiError error) {
                ToastUtils.showToast(context, error.errorMessage);
            }

            @Override
            public void onCancel() {
            }
        });
    }
}

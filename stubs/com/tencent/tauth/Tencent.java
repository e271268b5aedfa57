// Stand-in for the QQ open SDK: sign-in returns a JSON result (this device's openid, a fresh access_token) to the caller.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.UUID;

public class Tencent {
    public static final int REQUEST_LOGIN = 11101;
    private static final String KEY_RESPONSE = "key_response";
    /** Lifetime QQ gives a sign-in token: 90 days, in seconds. */
    private static final long EXPIRES_IN = 90L * 24 * 3600;

    private final String appId;
    private final Context context;

    private Tencent(String appId, Context context) {
        this.appId = appId;
        this.context = context.getApplicationContext();
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId, context);
    }

    /**
     * The auth page answers at once (the user is taken to agree): the result goes to the activity's
     * onActivityResult (request 11101), from where onActivityResultData hands it to the listener.
     */
    public void login(Activity activity, String scope, IUiListener listener) {
        Intent data = new Intent();
        try {
            data.putExtra(KEY_RESPONSE, new JSONObject()
                    .put("ret", 0)
                    .put("openid", openId())
                    .put("access_token", UUID.randomUUID().toString().replace("-", "").toUpperCase())
                    .put("expires_in", EXPIRES_IN)
                    .put("scope", scope).toString());
        } catch (JSONException e) {
            listener.onError(new UiError(-4, e.getMessage(), null));
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                result.setAccessible(true);
                result.invoke(activity, REQUEST_LOGIN, Activity.RESULT_OK, data);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            } catch (ReflectiveOperationException e) {
                handleResultData(data, listener);
            }
        });
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != REQUEST_LOGIN) return false;
        if (resultCode == Activity.RESULT_OK) handleResultData(data, listener);
        else listener.onCancel();
        return true;
    }

    public static void handleResultData(Intent data, IUiListener listener) {
        String response = data == null ? null : data.getStringExtra(KEY_RESPONSE);
        if (response == null) {
            listener.onCancel();
            return;
        }
        try {
            listener.onComplete(new JSONObject(response));
        } catch (JSONException e) {
            listener.onError(new UiError(-4, e.getMessage(), response));
        }
    }

    /** The same user on this device for this app: a name-based UUID of the app id and a device id. */
    private String openId() {
        SharedPreferences prefs = context.getSharedPreferences("tencent_open", Context.MODE_PRIVATE);
        String device = prefs.getString("device", null);
        if (device == null) {
            device = UUID.randomUUID().toString();
            prefs.edit().putString("device", device).apply();
        }
        // The openid is made on the device, so clearing the app's data gives a new one; QQ issues
        // the real openid from its servers, and it follows the QQ account across devices.
        return UUID.nameUUIDFromBytes((appId + ":" + device).getBytes()).toString().replace("-", "").toUpperCase();
    }
}

// Stand-in for the one-key sign-in SDK: loginAuth opens its auth page for the SIM's number (the
// device's line number) and, on the login button, hands back the token. Here the token is that
// number, which the stand-in API server keys the user on. Without a SIM number it answers failure
// at once; leaving the page answers "cancelled".
package com.cmic.sso.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.cmic.sso.sdk.view.LoginClickListener;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthnHelper {
    public static final String SUCCESS = "103000";
    public static final String CANCEL = "200020";
    public static final String NO_SIM = "200010";

    static AuthnHelper instance;
    Context context;
    AuthThemeConfig theme = new AuthThemeConfig.Builder().build();
    TokenListener listener;
    String number;
    Activity page;

    public static synchronized AuthnHelper getInstance(Context context) {
        if (instance == null)
            instance = new AuthnHelper();
        instance.context = context.getApplicationContext();
        return instance;
    }

    public void setAuthThemeConfig(AuthThemeConfig theme) {
        this.theme = theme;
    }

    public void loginAuth(TokenListener listener) {
        String line = null;
        try {
            // The real one-key SDK gets the number from the carrier over mobile data, while this
            // stub reads the SIM's stored line number, so it reports NO_SIM wherever the SIM holds
            // no number.
            line = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
        } catch (SecurityException ignored) {
        }
        if (line == null || line.isEmpty()) {
            listener.onGetTokenComplete(result(NO_SIM, "无法识别sim卡或没有sim卡", null));
            return;
        }
        this.listener = listener;
        number = line;
        context.startActivity(new Intent(context, LoginAuthActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public void quitAuthActivity() {
        if (page != null)
            page.finish();
    }

    /** The login button: the button listener sees the start and the end, then the token goes out. */
    void login(Context page, LoginClickListener click) {
        JSONObject result = result(SUCCESS, "成功", number);
        if (click != null)
            click.onLoginClickStart(page, result);
        if (click != null)
            click.onLoginClickComplete(page, result);
        listener.onGetTokenComplete(result);
    }

    void cancel() {
        listener.onGetTokenComplete(result(CANCEL, "用户取消登录", null));
    }

    static JSONObject result(String code, String desc, String token) {
        try {
            return new JSONObject().put("resultCode", code).put("desc", desc).put("token", token);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}

/*
 * Sets up app-wide state at start: the static App instance, the reading history, the cached server
 * config and the QQ SDK. It then supplies the base URL and the header interceptor that
 * BaseApplication's network client is built with. The interceptor reads AdCache.accessToken on
 * every request, so a token stored there applies from the next call on without rebuilding the
 * client. getWxApi uses whatever AdCache.appId holds when it is called, so that value must be set
 * first.
 */
package com.lorrilia.comic.app;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.lorrilia.comic.mvvm.model.bean.Config;
import com.lorrilia.yidan.R;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import app.binding.mapper.BaseApplication;
import app.comic.core.config.AdCache;
import app.data.HistoryManager;
import app.lib.support.common.helper.tools.AppUtils;
import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * The application: builds the shared Retrofit client against the API server the settings name.
 */
public class App extends BaseApplication {

    public static App instance;
    /** QQ sign-in: the SDK, and the listener its results go to. */
    public static Tencent qqLogin;
    /**
     * Created once when the class loads and shared by every QQ sign-in, so all QQ results go to a
     * QqLoginListener.
     */
    public static IUiListener tencent = new QqLoginListener();

    @Override
    public void onCreate() {
        // Assigned before super.onCreate(), so App.instance is already set while the base class's
        // onCreate runs.
        instance = this;
        super.onCreate();
        HistoryManager.init(this);
        // The server's config as the main screen last loaded it.
        AdCache.config = AppUtils.getCache(this, "config", new TypeToken<Config>() {});
        // The QQ app id comes from the string resources; qqLogin stays null until onCreate has
        // run.
        qqLogin = Tencent.createInstance(getString(R.string.qq_app_id), this);
    }

    /**
     * The WeChat API for the app id of the login config.
     */
    public static IWXAPI getWxApi(Context context) {
        // A new IWXAPI is created and registered on every call, each time with the value
        // AdCache.appId holds at that moment.
        IWXAPI api = WXAPIFactory.createWXAPI(context, AdCache.appId, true);
        api.registerApp(AdCache.appId);
        return api;
    }

    /**
     * The system property "api.base.url" overrides the setting in res/values/config.xml.
     */
    @Override
    public String getBaseUrl() {
        // The property is read on each call; when it is unset, the value from the resources is
        // used.
        return System.getProperty("api.base.url", getString(R.string.api_base_url));
    }

    /**
     * Every request carries the signed-in user's token in the "token" header.
     */
    @Override
    public Interceptor createInterceptor() {
        return chain -> {
            // The token is read here, per request, rather than when the interceptor is built, so a
            // later sign-in or sign-out takes effect at once.
            String token = AdCache.accessToken;
            Request.Builder request = chain.request().newBuilder();
            // A null or empty token adds no header rather than an empty one, so signed-out
            // requests go out unchanged.
            if (token != null && !token.isEmpty())
                request.header("token", token);
            return chain.proceed(request.build());
        };
    }
}

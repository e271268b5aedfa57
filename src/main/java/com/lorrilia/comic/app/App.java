package com.lorrilia.comic.app;

import com.lorrilia.yidan.R;

import app.binding.mapper.BaseApplication;
import app.comic.core.config.AdCache;
import app.data.HistoryManager;
import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * The application: builds the shared Retrofit client against the API server the settings name.
 */
public class App extends BaseApplication {

    public static App instance;

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
        HistoryManager.init(this);
    }

    /**
     * The system property "api.base.url" overrides the setting in res/values/config.xml.
     */
    @Override
    public String getBaseUrl() {
        return System.getProperty("api.base.url", getString(R.string.api_base_url));
    }

    /**
     * Every request carries the signed-in user's token in the "token" header.
     */
    @Override
    public Interceptor createInterceptor() {
        return chain -> {
            String token = AdCache.accessToken;
            Request.Builder request = chain.request().newBuilder();
            if (token != null && !token.isEmpty())
                request.header("token", token);
            return chain.proceed(request.build());
        };
    }
}

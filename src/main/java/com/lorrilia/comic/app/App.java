package com.lorrilia.comic.app;

import com.lorrilia.yidan.R;

import app.binding.mapper.BaseApplication;
import okhttp3.Interceptor;

/**
 * The application: builds the shared Retrofit client against the API server the settings name.
 */
public class App extends BaseApplication {

    public static App instance;

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
    }

    /**
     * The system property "api.base.url" overrides the setting in res/values/config.xml.
     */
    @Override
    public String getBaseUrl() {
        return System.getProperty("api.base.url", getString(R.string.api_base_url));
    }

    @Override
    public Interceptor createInterceptor() {
        return null;
    }
}

/*
 * Sets up process-wide state at app start: MultiDex is installed first, then onCreate gives
 * WebView a per-process data directory on Android 9 and later, creates the shared OkHttp builder
 * and builds the shared Retrofit from it. Subclasses supply the base URL and an optional
 * interceptor, and both static fields stay null until onCreate runs.
 */
package app.binding.mapper;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.webkit.WebView;

import androidx.multidex.MultiDex;

import com.google.gson.Gson;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public abstract class BaseApplication extends Application {
    public static Retrofit retrofit;
    public static OkHttpClient.Builder httpClientBuilder;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files before any of their classes load.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        //webview multi process
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Finds this process's name by matching its pid; if that throws or finds nothing,
            // Application.getProcessName, available from API 28, is the fallback.
            String processName = null;
            try {
                ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = manager.getRunningAppProcesses();
                for (ActivityManager.RunningAppProcessInfo processInfo:runningAppProcesses) {
                    if (processInfo.pid == Process.myPid()) {
                        processName = processInfo.processName;
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (processName == null) {
                processName = Application.getProcessName();
            }
            // Android 9 and later forbid processes sharing one WebView data directory, so every
            // non-main process gets its own suffix before any WebView is created.
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }

        //httpclient
        httpClientBuilder = new OkHttpClient.Builder();
        Interceptor interceptor = createInterceptor();
        // Null means no interceptor is added.
        if (interceptor != null) {
            httpClientBuilder.addInterceptor(interceptor);
        }
        httpClientBuilder.connectTimeout(20L, TimeUnit.SECONDS);
        initRetrofit(getBaseUrl());
    }

    /**
     * Can be called again to switch the base URL, while null keeps the current instance. Scalars
     * is registered before Gson so plain string bodies bypass Gson, which accepts any type.
     */
    public void initRetrofit(String baseUrl) {
        if (baseUrl != null) {
            retrofit = new Retrofit.Builder()
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(new Gson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(httpClientBuilder.build())
                    .baseUrl(baseUrl)
                    .build();
        }
    }

    public abstract String getBaseUrl();
    public abstract Interceptor createInterceptor();
}

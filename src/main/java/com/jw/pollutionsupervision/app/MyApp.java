/*
 * Sets up process-wide services at app start. A static block installs default pull-to-refresh
 * header and footer styles before any refresh layout is built. onCreate then stores the
 * application context, creates the shared ApiClient and its Retrofit instance, adds log output,
 * starts the LitePal database and registers activity lifecycle callbacks. Other code reads the
 * results through static fields such as appContext and ApiClient.retrofit, so they are usable only
 * after onCreate has run.
 */
package com.jw.pollutionsupervision.app;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

import com.jw.pollutionsupervision.callback.AppActivityLifecycleCallbacks;
import com.jw.pollutionsupervision.network.ApiClient;
import com.jw.pollutionsupervision.network.HttpLogger;
import com.jw.pollutionsupervision.network.NetworkInterceptor;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.litepal.LitePal;
import org.litepal.LitePalApplication;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class MyApp extends LitePalApplication {
    /**
     * Set at the start of onCreate; BaseViewModel.getAppResources reads it, so it is null before
     * then.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    static {
        // 允许从资源中加载矢量图
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        /**
         * Global change of default style
         */
        SmartRefreshLayout.setDefaultRefreshInitializer(new DefaultRefreshInitializer() {
            // Runs for each new refresh layout but leaves every layout at its default settings.
            @Override
            public void initialize(@NonNull Context context, @NonNull RefreshLayout layout) {
            }
        });
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                // Any refresh layout without its own header gets the classic header style.
                return new ClassicsHeader(context);
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                //指定为传统风格的上拉加载
                return new ClassicsFooter(context);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        // Checks twice, outside and inside the class lock, so only one ApiClient is created even
        // when threads race; an existing instance is kept.
        if (ApiClient.instance == null) {
            synchronized (ApiClient.class) {
                if (ApiClient.instance == null) {
                    ApiClient.instance = new ApiClient();
                }
            }
        }
        //初始化网络请求
        Retrofit.Builder builder = new Retrofit.Builder();
        NetworkInterceptor networkInterceptor = new NetworkInterceptor();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLogger());
        // BODY level logs headers and full request and response bodies through HttpLogger.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Connect, write and read timeouts are all 15 seconds. The logger is an application
        // interceptor and NetworkInterceptor a network one, so the logger runs first and does not
        // record changes made at network level. The base URL comes from the supervision.baseUrl
        // system property when set, else a built-in default; Gson parses bodies and the RxJava2
        // adapter lets service methods return Rx types.
        ApiClient.retrofit = builder.client(new OkHttpClient.Builder().connectTimeout(15L, TimeUnit.SECONDS)
                .writeTimeout(15L, TimeUnit.SECONDS).readTimeout(15L, TimeUnit.SECONDS).addNetworkInterceptor(networkInterceptor)
                .addInterceptor(loggingInterceptor).build()).baseUrl(System.getProperty("supervision.baseUrl", "https://supervision.example"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        //初始化日志打印
        AndroidLogAdapter logAdapter = new AndroidLogAdapter();
        Logger.addLogAdapter(logAdapter);
        //初始化数据库
        LitePal.initialize(this);
        // The callbacks object receives the lifecycle of every activity in the app.
        this.registerActivityLifecycleCallbacks(new AppActivityLifecycleCallbacks(this));
    }
}

/*
 * Dagger module for the app's networking: an OkHttp builder with a disk cache, logging and network
 * interceptors, connection retry and a 10-second connect timeout, which provideRetrofit turns into
 * the client of one singleton Retrofit with Gson and RxJava2 adapters.
 */
package com.pelsafen.witelectric.dragger.moudle;

import com.pelsafen.witelectric.MyApplication;
import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.net.RetrofitConfig;

import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class HttpMoudle {

    /**
     * Unscoped, so each injection builds a fresh builder and a new Cache object over the same
     * HttpCache directory.
     */
    @Provides
    OkHttpClient.Builder provideOkHttpClient(){
        // 1024 * 1024 * 100 = 104,857,600 bytes, a 100 MiB limit.
        Cache cache = new Cache(new File(MyApplication.getApplication().getCacheDir(), "HttpCache"),
                1024 * 1024 * 100);
        return new OkHttpClient.Builder()
                //设置Cache目录
                .cache(cache)
                /**
                 * 设置失败自动重连
                 */
                .retryOnConnectionFailure(true)
                /**
                 * 添加log拦截器
                 */
                .addInterceptor(RetrofitConfig.sLoggingInterceptor)
                /**
                 * 添加网络拦截器
                 */
                .addNetworkInterceptor(RetrofitConfig.sRewriteCacheControlInterceptor)
                /**
                 * 超时时间
                 */
                .connectTimeout(10, TimeUnit.SECONDS)
                ;
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(OkHttpClient.Builder builder){
        return new Retrofit.Builder()
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(MyApplication.getApplication().getString(R.string.server_url) + "ws/selfAPP/")
                .build();

    }
}

package com.pelsafen.witelectric.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The interceptors every client shares: request logging, and a cache header on each answer so
 * that the HTTP cache never serves an old list.
 */
public class RetrofitConfig {

    public static final Interceptor sLoggingInterceptor =
            new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC);

    public static final Interceptor sRewriteCacheControlInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            return chain.proceed(chain.request()).newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", "no-cache")
                    .build();
        }
    };
}

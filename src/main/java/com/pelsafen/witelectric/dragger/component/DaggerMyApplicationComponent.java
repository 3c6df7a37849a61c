/*
 * Supplies the app-wide Retrofit from HttpMoudle. An OkHttpClient.Builder provider feeds a
 * Retrofit factory, and that factory is wrapped in DoubleCheck so its first result is kept. The
 * login and main-screen components read it through getRetrofit().
 */
package com.pelsafen.witelectric.dragger.component;

import com.pelsafen.witelectric.dragger.moudle.HttpMoudle;
import com.pelsafen.witelectric.dragger.moudle.HttpMoudle_ProvideOkHttpClientFactory;
import com.pelsafen.witelectric.dragger.moudle.HttpMoudle_ProvideRetrofitFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * 提供全局的Retrofit
 */
public final class DaggerMyApplicationComponent implements MyApplicationComponent {
    private Provider<OkHttpClient.Builder> provideOkHttpClientProvider;
    private Provider<Retrofit> provideRetrofitProvider;

    private DaggerMyApplicationComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Shortcut for builder().build(), which falls back to a default HttpMoudle.
     */
    public static MyApplicationComponent create() {
        return builder().build();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Unscoped; in this component it is consumed only by the Retrofit factory below, whose
        // result DoubleCheck keeps after the first get().
        this.provideOkHttpClientProvider =
                HttpMoudle_ProvideOkHttpClientFactory.create(builder.httpMoudle);

        this.provideRetrofitProvider =
                DoubleCheck.provider(HttpMoudle_ProvideRetrofitFactory.create(
                        builder.httpMoudle, provideOkHttpClientProvider));
    }

    /**
     * provideRetrofitProvider is scoped, so every call returns the one Retrofit, with its one
     * client and disk cache.
     */
    @Override
    public Retrofit getRetrofit() {
        return provideRetrofitProvider.get();
    }

    public static final class Builder {
        private HttpMoudle httpMoudle;

        private Builder() {
        }

        public MyApplicationComponent build() {
            // A module passed to the setter is used as is; otherwise a new default HttpMoudle is
            // made. Unlike the other builders here, build() therefore never fails for want of a
            // dependency.
            if (httpMoudle == null) {
                this.httpMoudle = new HttpMoudle();
            }
            return new DaggerMyApplicationComponent(this);
        }

        public Builder httpMoudle(HttpMoudle httpMoudle) {
            this.httpMoudle = Preconditions.checkNotNull(httpMoudle);
            return this;
        }

    }
}

package com.pelsafen.witelectric.dragger.moudle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class HttpMoudle_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final HttpMoudle module;
  private final Provider<OkHttpClient.Builder> builderProvider;

  public HttpMoudle_ProvideRetrofitFactory(
      HttpMoudle module, Provider<OkHttpClient.Builder> builderProvider) {
    assert module != null;
    this.module = module;
    assert builderProvider != null;
    this.builderProvider = builderProvider;
  }

  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(
        module.provideRetrofit(builderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      HttpMoudle module, Provider<OkHttpClient.Builder> builderProvider) {
    return new HttpMoudle_ProvideRetrofitFactory(module, builderProvider);
  }
}

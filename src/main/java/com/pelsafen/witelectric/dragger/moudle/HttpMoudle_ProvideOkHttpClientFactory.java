package com.pelsafen.witelectric.dragger.moudle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class HttpMoudle_ProvideOkHttpClientFactory implements Factory<OkHttpClient.Builder> {
  private final HttpMoudle module;

  public HttpMoudle_ProvideOkHttpClientFactory(HttpMoudle module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient.Builder> create(HttpMoudle module) {
    return new HttpMoudle_ProvideOkHttpClientFactory(module);
  }
}

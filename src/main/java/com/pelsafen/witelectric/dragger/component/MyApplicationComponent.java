/*
 * Scoped as @Singleton and built from HttpMoudle, this component exposes Retrofit to the
 * components that depend on it.
 */
package com.pelsafen.witelectric.dragger.component;

import com.pelsafen.witelectric.dragger.moudle.HttpMoudle;

import dagger.Component;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@Singleton
@Component(modules = {HttpMoudle.class})
public interface MyApplicationComponent {
    Retrofit getRetrofit();
}

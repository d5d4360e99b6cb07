/*
 * Dagger Factory for TsoUserStore: get() combines a CoroutineDispatcher with an ApiProvider typed
 * on TsoUserApi and TsoAuth, each pulled from its Provider, and passes both to the store's
 * constructor.
 */
package com.talsatec.network.tso.data.network;

import com.talsatec.network.api.session.model.TsoAuth;
import com.talsatec.network.common.api.ApiProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TsoUserStore_Factory implements Factory<TsoUserStore> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // Provider of the API wrapper; its generic arguments are part of the type and must match the
  // store's constructor parameter exactly.
  private final Provider<ApiProvider<TsoUserApi, TsoAuth>> tsoUserApiProvider;

  public TsoUserStore_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ApiProvider<TsoUserApi, TsoAuth>> tsoUserApiProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.tsoUserApiProvider = tsoUserApiProvider;
  }

  @Override
  public TsoUserStore get() {
    return newInstance(dispatcherProvider.get(), tsoUserApiProvider.get());
  }

  public static TsoUserStore_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ApiProvider<TsoUserApi, TsoAuth>> tsoUserApiProvider) {
    // Only wraps the Providers; nothing is resolved until get().
    return new TsoUserStore_Factory(dispatcherProvider, tsoUserApiProvider);
  }

  public static TsoUserStore newInstance(CoroutineDispatcher dispatcher,
      ApiProvider<TsoUserApi, TsoAuth> tsoUserApi) {
    return new TsoUserStore(dispatcher, tsoUserApi);
  }
}

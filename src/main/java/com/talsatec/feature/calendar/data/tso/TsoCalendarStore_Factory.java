/*
 * Supplies TsoCalendarStore objects for Dagger by combining a coroutine dispatcher with an
 * ApiProvider typed on TsoCalendarApi and TsoAuth. get() resolves both providers and forwards them
 * through newInstance to the store's constructor, so a new store is built on each call.
 */
package com.talsatec.feature.calendar.data.tso;

import com.talsatec.network.api.session.model.TsoAuth;
import com.talsatec.network.calendar.data.tso.network.TsoCalendarApi;
import com.talsatec.network.common.api.ApiProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TsoCalendarStore_Factory implements Factory<TsoCalendarStore> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The outer javax Provider yields an ApiProvider parameterised by the API interface and its auth
   * model, and the store receives that ApiProvider itself rather than a TsoCalendarApi instance.
   */
  private final Provider<ApiProvider<TsoCalendarApi, TsoAuth>> tsoCalendarApiProvider;

  public TsoCalendarStore_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ApiProvider<TsoCalendarApi, TsoAuth>> tsoCalendarApiProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.tsoCalendarApiProvider = tsoCalendarApiProvider;
  }

  @Override
  public TsoCalendarStore get() {
    return newInstance(dispatcherProvider.get(), tsoCalendarApiProvider.get());
  }

  public static TsoCalendarStore_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ApiProvider<TsoCalendarApi, TsoAuth>> tsoCalendarApiProvider) {
    return new TsoCalendarStore_Factory(dispatcherProvider, tsoCalendarApiProvider);
  }

  public static TsoCalendarStore newInstance(CoroutineDispatcher dispatcher,
      ApiProvider<TsoCalendarApi, TsoAuth> tsoCalendarApi) {
    return new TsoCalendarStore(dispatcher, tsoCalendarApi);
  }
}

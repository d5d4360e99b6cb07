/*
 * Dagger Factory for MockTsoUserStore: it keeps Providers for a CoroutineDispatcher, the
 * Application and a Gson instance, and get() resolves all three and hands them to the store's
 * constructor in that order.
 */
package com.talsatec.network.tso.data.network;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MockTsoUserStore_Factory implements Factory<MockTsoUserStore> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<Gson> gsonProvider;

  public MockTsoUserStore_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<Application> applicationProvider, Provider<Gson> gsonProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MockTsoUserStore get() {
    // Each call reads from every Provider again, so the factory keeps no built dependency itself
    // and the values are whatever the Providers return at that moment.
    return newInstance(dispatcherProvider.get(), applicationProvider.get(), gsonProvider.get());
  }

  public static MockTsoUserStore_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<Application> applicationProvider, Provider<Gson> gsonProvider) {
    return new MockTsoUserStore_Factory(dispatcherProvider, applicationProvider, gsonProvider);
  }

  // Builds the store straight from values, bypassing the Providers.
  public static MockTsoUserStore newInstance(CoroutineDispatcher dispatcher, Application application,
      Gson gson) {
    return new MockTsoUserStore(dispatcher, application, gson);
  }
}

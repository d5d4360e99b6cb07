/*
 * Supplies MockReportsStore instances to Dagger through its Factory interface, reading a coroutine
 * dispatcher, the Application and a Gson instance from providers each time get runs.
 */
package com.talsatec.feature.reports.data.network;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MockReportsStore_Factory implements Factory<MockReportsStore> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<Gson> gsonProvider;

  public MockReportsStore_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<Application> applicationProvider, Provider<Gson> gsonProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MockReportsStore get() {
    // Nothing is cached here: each get builds a new store from whatever the providers return at
    // that moment.
    return newInstance(dispatcherProvider.get(), applicationProvider.get(), gsonProvider.get());
  }

  public static MockReportsStore_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<Application> applicationProvider, Provider<Gson> gsonProvider) {
    return new MockReportsStore_Factory(dispatcherProvider, applicationProvider, gsonProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold all three
   * dependencies.
   */
  public static MockReportsStore newInstance(CoroutineDispatcher dispatcher, Application application,
      Gson gson) {
    return new MockReportsStore(dispatcher, application, gson);
  }
}

/*
 * Creates MockTsoCalendarStore objects for Dagger from a coroutine dispatcher, the Application and
 * a Gson instance. get() resolves the three providers in that order and passes the results to
 * newInstance, which calls the constructor directly. create() only wraps the providers.
 */
package com.talsatec.feature.calendar.data.tso;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MockTsoCalendarStore_Factory implements Factory<MockTsoCalendarStore> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<Gson> gsonProvider;

  public MockTsoCalendarStore_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<Application> applicationProvider, Provider<Gson> gsonProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MockTsoCalendarStore get() {
    // Nothing is cached here: each get() produces a separate MockTsoCalendarStore, even when the
    // providers return shared dispatcher, Application or Gson objects.
    return newInstance(dispatcherProvider.get(), applicationProvider.get(), gsonProvider.get());
  }

  public static MockTsoCalendarStore_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    return new MockTsoCalendarStore_Factory(dispatcherProvider, applicationProvider, gsonProvider);
  }

  public static MockTsoCalendarStore newInstance(CoroutineDispatcher dispatcher,
      Application application, Gson gson) {
    return new MockTsoCalendarStore(dispatcher, application, gson);
  }
}

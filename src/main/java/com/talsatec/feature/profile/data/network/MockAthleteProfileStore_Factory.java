/*
 * Supplies MockAthleteProfileStore objects to Dagger by pairing a coroutine dispatcher with the
 * Android Application. get resolves both providers when it is called and hands them to
 * newInstance, which is the one place the constructor runs.
 */
package com.talsatec.feature.profile.data.network;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MockAthleteProfileStore_Factory implements Factory<MockAthleteProfileStore> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The Application also comes through a provider, so it is only resolved when get runs, not when
   * the factory is built.
   */
  private final Provider<Application> applicationProvider;

  public MockAthleteProfileStore_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<Application> applicationProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MockAthleteProfileStore get() {
    return newInstance(dispatcherProvider.get(), applicationProvider.get());
  }

  public static MockAthleteProfileStore_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<Application> applicationProvider) {
    return new MockAthleteProfileStore_Factory(dispatcherProvider, applicationProvider);
  }

  public static MockAthleteProfileStore newInstance(CoroutineDispatcher dispatcher,
      Application application) {
    return new MockAthleteProfileStore(dispatcher, application);
  }
}

/*
 * Builds AthleteProfileStore objects for Dagger from two providers: a coroutine dispatcher and an
 * ApiProvider typed by AthleteProfileApi and User. A caller either gets a factory through create
 * and calls get, which reads both providers again, or skips providers and passes ready values
 * straight to newInstance.
 */
package com.talsatec.feature.profile.data.network;

import com.talsatec.data.common.model.User;
import com.talsatec.network.common.api.ApiProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AthleteProfileStore_Factory implements Factory<AthleteProfileStore> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ApiProvider<AthleteProfileApi, User>> athleteProfileApiProvider;

  public AthleteProfileStore_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ApiProvider<AthleteProfileApi, User>> athleteProfileApiProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.athleteProfileApiProvider = athleteProfileApiProvider;
  }

  @Override
  public AthleteProfileStore get() {
    // Each call asks both providers again and constructs a new store, so nothing is cached in this
    // factory.
    return newInstance(dispatcherProvider.get(), athleteProfileApiProvider.get());
  }

  public static AthleteProfileStore_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ApiProvider<AthleteProfileApi, User>> athleteProfileApiProvider) {
    return new AthleteProfileStore_Factory(dispatcherProvider, athleteProfileApiProvider);
  }

  public static AthleteProfileStore newInstance(CoroutineDispatcher dispatcher,
      ApiProvider<AthleteProfileApi, User> athleteProfileApi) {
    return new AthleteProfileStore(dispatcher, athleteProfileApi);
  }
}

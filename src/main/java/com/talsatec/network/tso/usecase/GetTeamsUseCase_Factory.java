/*
 * Dagger Factory for GetTeamsUseCase that pairs a CoroutineDispatcher with an ITsoUserStore, both
 * taken from Providers when get() runs, and constructs the use case from them.
 */
package com.talsatec.network.tso.usecase;

import com.talsatec.network.tso.data.network.ITsoUserStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetTeamsUseCase_Factory implements Factory<GetTeamsUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ITsoUserStore> tsoUserStoreProvider;

  public GetTeamsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ITsoUserStore> tsoUserStoreProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.tsoUserStoreProvider = tsoUserStoreProvider;
  }

  @Override
  public GetTeamsUseCase get() {
    // A new use case object is created on each call, since newInstance always invokes the
    // constructor.
    return newInstance(dispatcherProvider.get(), tsoUserStoreProvider.get());
  }

  public static GetTeamsUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ITsoUserStore> tsoUserStoreProvider) {
    // Wraps the Providers without resolving them.
    return new GetTeamsUseCase_Factory(dispatcherProvider, tsoUserStoreProvider);
  }

  // Used when both dependencies are already available.
  public static GetTeamsUseCase newInstance(CoroutineDispatcher dispatcher,
      ITsoUserStore tsoUserStore) {
    return new GetTeamsUseCase(dispatcher, tsoUserStore);
  }
}

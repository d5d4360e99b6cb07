/*
 * Dagger Factory for GetPlayerIdUseCase that holds Providers for a CoroutineDispatcher and an
 * ITsoUserStore; get() resolves both at request time and passes them to the use case's
 * constructor.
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
public final class GetPlayerIdUseCase_Factory implements Factory<GetPlayerIdUseCase> {
  // Both Providers are stored unresolved, so creating the factory through create() does not yet
  // build any dependency.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ITsoUserStore> tsoUserStoreProvider;

  public GetPlayerIdUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ITsoUserStore> tsoUserStoreProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.tsoUserStoreProvider = tsoUserStoreProvider;
  }

  @Override
  public GetPlayerIdUseCase get() {
    return newInstance(dispatcherProvider.get(), tsoUserStoreProvider.get());
  }

  public static GetPlayerIdUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ITsoUserStore> tsoUserStoreProvider) {
    return new GetPlayerIdUseCase_Factory(dispatcherProvider, tsoUserStoreProvider);
  }

  // Builds the use case from values already in hand, without touching the Providers.
  public static GetPlayerIdUseCase newInstance(CoroutineDispatcher dispatcher,
      ITsoUserStore tsoUserStore) {
    return new GetPlayerIdUseCase(dispatcher, tsoUserStore);
  }
}

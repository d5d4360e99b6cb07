/*
 * Dagger Factory for GetPlayerTeamIdUseCase: get() asks the dispatcher Provider and the
 * ITsoUserStore Provider for one value each and constructs the use case from the pair, in that
 * order.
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
public final class GetPlayerTeamIdUseCase_Factory implements Factory<GetPlayerTeamIdUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ITsoUserStore> tsoUserStoreProvider;

  public GetPlayerTeamIdUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ITsoUserStore> tsoUserStoreProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.tsoUserStoreProvider = tsoUserStoreProvider;
  }

  @Override
  public GetPlayerTeamIdUseCase get() {
    // Providers are consulted on every call, so whether two use cases share dependencies depends
    // only on what the Providers return.
    return newInstance(dispatcherProvider.get(), tsoUserStoreProvider.get());
  }

  public static GetPlayerTeamIdUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ITsoUserStore> tsoUserStoreProvider) {
    return new GetPlayerTeamIdUseCase_Factory(dispatcherProvider, tsoUserStoreProvider);
  }

  // Static constructor path with no Provider lookups.
  public static GetPlayerTeamIdUseCase newInstance(CoroutineDispatcher dispatcher,
      ITsoUserStore tsoUserStore) {
    return new GetPlayerTeamIdUseCase(dispatcher, tsoUserStore);
  }
}

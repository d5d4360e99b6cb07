/*
 * Dagger Factory for GetLoggedInUserUseCase: get() pulls a CoroutineDispatcher and an
 * ITsoUserStore from their Providers and builds the use case from them, so the use case receives
 * whichever ITsoUserStore implementation the store Provider yields.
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
public final class GetLoggedInUserUseCase_Factory implements Factory<GetLoggedInUserUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ITsoUserStore> tsoUserStoreProvider;

  public GetLoggedInUserUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ITsoUserStore> tsoUserStoreProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.tsoUserStoreProvider = tsoUserStoreProvider;
  }

  @Override
  public GetLoggedInUserUseCase get() {
    // Dispatcher comes first and store second, matching the constructor's parameter order.
    return newInstance(dispatcherProvider.get(), tsoUserStoreProvider.get());
  }

  public static GetLoggedInUserUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<ITsoUserStore> tsoUserStoreProvider) {
    return new GetLoggedInUserUseCase_Factory(dispatcherProvider, tsoUserStoreProvider);
  }

  // Direct construction for callers that already hold both values.
  public static GetLoggedInUserUseCase newInstance(CoroutineDispatcher dispatcher,
      ITsoUserStore tsoUserStore) {
    return new GetLoggedInUserUseCase(dispatcher, tsoUserStore);
  }
}

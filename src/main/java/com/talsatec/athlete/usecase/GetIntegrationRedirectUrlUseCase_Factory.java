/*
 * A Dagger Factory that supplies GetIntegrationRedirectUrlUseCase instances built from a coroutine
 * dispatcher and an IIntegrationsStore. get() reads both stored Providers on each call and passes
 * the values to the static newInstance, which runs the constructor.
 */
package com.talsatec.athlete.usecase;

import com.talsatec.athlete.data.network.integrations.IIntegrationsStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetIntegrationRedirectUrlUseCase_Factory implements Factory<GetIntegrationRedirectUrlUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<IIntegrationsStore> integrationsStoreProvider;

  public GetIntegrationRedirectUrlUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IIntegrationsStore> integrationsStoreProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.integrationsStoreProvider = integrationsStoreProvider;
  }

  @Override
  public GetIntegrationRedirectUrlUseCase get() {
    // Each get() returns a newly constructed use case.
    return newInstance(dispatcherProvider.get(), integrationsStoreProvider.get());
  }

  public static GetIntegrationRedirectUrlUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IIntegrationsStore> integrationsStoreProvider) {
    // Stores the Providers only; nothing is resolved until get() is called.
    return new GetIntegrationRedirectUrlUseCase_Factory(dispatcherProvider, integrationsStoreProvider);
  }

  public static GetIntegrationRedirectUrlUseCase newInstance(CoroutineDispatcher dispatcher,
      IIntegrationsStore integrationsStore) {
    // The dispatcher comes first, then the integrations store, matching the constructor.
    return new GetIntegrationRedirectUrlUseCase(dispatcher, integrationsStore);
  }
}

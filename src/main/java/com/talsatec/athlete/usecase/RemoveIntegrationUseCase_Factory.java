/*
 * Supplies RemoveIntegrationUseCase objects through Dagger's Factory contract by keeping a
 * dispatcher provider and an integrations-store provider and combining their current values on
 * every get(). create() is a static alternative to the constructor, and newInstance builds the use
 * case straight from ready-made dependencies without providers.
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
public final class RemoveIntegrationUseCase_Factory implements Factory<RemoveIntegrationUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<IIntegrationsStore> integrationsStoreProvider;

  public RemoveIntegrationUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IIntegrationsStore> integrationsStoreProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.integrationsStoreProvider = integrationsStoreProvider;
  }

  @Override
  public RemoveIntegrationUseCase get() {
    // Both providers are asked again on each call, so a provider that returns new objects yields a
    // use case with new dependencies.
    return newInstance(dispatcherProvider.get(), integrationsStoreProvider.get());
  }

  public static RemoveIntegrationUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IIntegrationsStore> integrationsStoreProvider) {
    return new RemoveIntegrationUseCase_Factory(dispatcherProvider, integrationsStoreProvider);
  }

  public static RemoveIntegrationUseCase newInstance(CoroutineDispatcher dispatcher,
      IIntegrationsStore integrationsStore) {
    return new RemoveIntegrationUseCase(dispatcher, integrationsStore);
  }
}

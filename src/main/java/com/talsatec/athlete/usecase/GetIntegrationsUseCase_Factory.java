/*
 * A Dagger Factory that builds GetIntegrationsUseCase from a coroutine dispatcher, an
 * IIntegrationsStore and a UserManager. Providers are kept from construction, and get() resolves
 * all three on each call before passing them to the static newInstance. newInstance can also be
 * used to build the use case from values already at hand.
 */
package com.talsatec.athlete.usecase;

import com.talsatec.athlete.data.network.integrations.IIntegrationsStore;
import com.talsatec.athlete.login.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetIntegrationsUseCase_Factory implements Factory<GetIntegrationsUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<IIntegrationsStore> integrationsStoreProvider;

  private final Provider<UserManager> userManagerProvider;

  public GetIntegrationsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IIntegrationsStore> integrationsStoreProvider,
      Provider<UserManager> userManagerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.integrationsStoreProvider = integrationsStoreProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public GetIntegrationsUseCase get() {
    // Providers are read in the order dispatcher, store, user manager, and a new instance is
    // returned each time.
    return newInstance(dispatcherProvider.get(), integrationsStoreProvider.get(), userManagerProvider.get());
  }

  public static GetIntegrationsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IIntegrationsStore> integrationsStoreProvider,
      Provider<UserManager> userManagerProvider) {
    // Creating the factory does not touch the Providers.
    return new GetIntegrationsUseCase_Factory(dispatcherProvider, integrationsStoreProvider, userManagerProvider);
  }

  public static GetIntegrationsUseCase newInstance(CoroutineDispatcher dispatcher,
      IIntegrationsStore integrationsStore, UserManager userManager) {
    // Constructor call with the three dependencies in the declared order.
    return new GetIntegrationsUseCase(dispatcher, integrationsStore, userManager);
  }
}

/*
 * Creates IntegrationsStore by resolving a dispatcher and an API provider on each get and handing
 * both to newInstance. create wraps the two providers into a factory.
 */
package com.talsatec.athlete.data.network.integrations;

import com.talsatec.data.common.model.User;
import com.talsatec.network.api.TalsaTecAPI;
import com.talsatec.network.common.api.ApiProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds IntegrationsStore from a dispatcher and an ApiProvider typed on TalsaTecAPI and User;
 * the generic types must match the binding exactly for injection to resolve.
 */
public final class IntegrationsStore_Factory implements Factory<IntegrationsStore> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * A provider of a provider: calling get on this field yields the ApiProvider object itself. The
   * store receives that object as is, not an API instance.
   */
  private final Provider<ApiProvider<TalsaTecAPI, User>> integrationsProvider;

  public IntegrationsStore_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ApiProvider<TalsaTecAPI, User>> integrationsProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.integrationsProvider = integrationsProvider;
  }

  @Override
  public IntegrationsStore get() {
    // Resolves the dispatcher first and the API provider second, matching the constructor's
    // parameter order.
    return newInstance(dispatcherProvider.get(), integrationsProvider.get());
  }

  public static IntegrationsStore_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ApiProvider<TalsaTecAPI, User>> integrationsProvider) {
    return new IntegrationsStore_Factory(dispatcherProvider, integrationsProvider);
  }

  public static IntegrationsStore newInstance(CoroutineDispatcher dispatcher,
      ApiProvider<TalsaTecAPI, User> integrationsProvider) {
    return new IntegrationsStore(dispatcher, integrationsProvider);
  }
}

/*
 * Implements ServerSelectionViewModelFactory by forwarding three call-time values to
 * ServerSelectionViewModel_Factory, which adds the injected use cases. Both static creators wrap
 * one new implementation in an InstanceFactory, so the provider they return hands back that same
 * object on every request.
 */
package com.talsatec.views.common.serverselection.viewmodel;

import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServerSelectionViewModelFactory_Impl implements ServerSelectionViewModelFactory {
  private final ServerSelectionViewModel_Factory delegateFactory;

  ServerSelectionViewModelFactory_Impl(ServerSelectionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ServerSelectionViewModel create(boolean isPrimaryServer, String serverUrl,
      List<String> serverList) {
    // isPrimaryServer, serverUrl and serverList pass through unchanged, and the delegate supplies
    // the two use case arguments.
    return delegateFactory.get(isPrimaryServer, serverUrl, serverList);
  }

  public static Provider<ServerSelectionViewModelFactory> create(
      ServerSelectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ServerSelectionViewModelFactory_Impl(delegateFactory));
  }

  // Gives the same result as create, typed as dagger.internal.Provider for callers that need that
  // interface.
  public static dagger.internal.Provider<ServerSelectionViewModelFactory> createFactoryProvider(
      ServerSelectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ServerSelectionViewModelFactory_Impl(delegateFactory));
  }
}

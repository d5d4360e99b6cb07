/*
 * Implements ServerSelectionSharedViewModelFactory by forwarding serverUrl and serverList to
 * ServerSelectionSharedViewModel_Factory. Both static creators wrap one implementation in an
 * InstanceFactory, so the provider they return yields that same object on every request.
 */
package com.talsatec.views.login.viewmodel;

import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServerSelectionSharedViewModelFactory_Impl implements ServerSelectionSharedViewModelFactory {
  private final ServerSelectionSharedViewModel_Factory delegateFactory;

  ServerSelectionSharedViewModelFactory_Impl(
      ServerSelectionSharedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ServerSelectionSharedViewModel create(String serverUrl, List<String> serverList) {
    // No injected dependencies are added here, and the delegate builds the view model from these
    // two arguments alone.
    return delegateFactory.get(serverUrl, serverList);
  }

  public static Provider<ServerSelectionSharedViewModelFactory> create(
      ServerSelectionSharedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ServerSelectionSharedViewModelFactory_Impl(delegateFactory));
  }

  // Gives the same result as create, typed as dagger.internal.Provider.
  public static dagger.internal.Provider<ServerSelectionSharedViewModelFactory> createFactoryProvider(
      ServerSelectionSharedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ServerSelectionSharedViewModelFactory_Impl(delegateFactory));
  }
}

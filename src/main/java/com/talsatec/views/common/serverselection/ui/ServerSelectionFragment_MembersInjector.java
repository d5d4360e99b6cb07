/*
 * Fills ServerSelectionFragment's viewModelFactory field from a Provider of
 * ServerSelectionViewModelFactory. create wraps the provider. injectMembers pulls a value from it
 * on each call and passes it to the static injectViewModelFactory, which assigns the field.
 */
package com.talsatec.views.common.serverselection.ui;

import com.talsatec.views.common.serverselection.viewmodel.ServerSelectionViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServerSelectionFragment_MembersInjector implements MembersInjector<ServerSelectionFragment> {
  private final Provider<ServerSelectionViewModelFactory> viewModelFactoryProvider;

  public ServerSelectionFragment_MembersInjector(
      Provider<ServerSelectionViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ServerSelectionFragment> create(
      Provider<ServerSelectionViewModelFactory> viewModelFactoryProvider) {
    return new ServerSelectionFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ServerSelectionFragment instance) {
    // The provider is asked for a value on every injection, so whether several fragments share one
    // factory depends on how that provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ServerSelectionFragment instance,
      ServerSelectionViewModelFactory viewModelFactory) {
    // Writes the field directly, so viewModelFactory must stay visible to this package in
    // ServerSelectionFragment.
    instance.viewModelFactory = viewModelFactory;
  }
}

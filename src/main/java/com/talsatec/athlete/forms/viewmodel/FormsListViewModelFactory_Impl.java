/*
 * Adapts FormsListViewModel_Factory to the FormsListViewModelFactory interface so that callers can
 * pass a position at run time. create(int) forwards the position to the delegate, which fetches
 * the other dependencies from its providers.
 */
package com.talsatec.athlete.forms.viewmodel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FormsListViewModelFactory_Impl implements FormsListViewModelFactory {
  private final FormsListViewModel_Factory delegateFactory;

  FormsListViewModelFactory_Impl(FormsListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FormsListViewModel create(int position) {
    return delegateFactory.get(position);
  }

  /**
   * Both static methods wrap one new instance in a provider that returns that same instance on
   * every get; they differ only in the declared Provider type.
   */
  public static Provider<FormsListViewModelFactory> create(FormsListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FormsListViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<FormsListViewModelFactory> createFactoryProvider(
      FormsListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FormsListViewModelFactory_Impl(delegateFactory));
  }
}

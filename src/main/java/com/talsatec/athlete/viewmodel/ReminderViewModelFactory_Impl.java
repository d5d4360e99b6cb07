/*
 * Lets callers supply the assignment id when they create the view model: create(int) forwards the
 * id to ReminderViewModel_Factory.get, which adds the use cases from its providers. Each static
 * method wraps one new instance in an InstanceFactory, typed as javax.inject.Provider or as
 * Dagger's Provider.
 */
package com.talsatec.athlete.viewmodel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReminderViewModelFactory_Impl implements ReminderViewModelFactory {
  private final ReminderViewModel_Factory delegateFactory;

  ReminderViewModelFactory_Impl(ReminderViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReminderViewModel create(int assignmentId) {
    return delegateFactory.get(assignmentId);
  }

  public static Provider<ReminderViewModelFactory> create(ReminderViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReminderViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ReminderViewModelFactory> createFactoryProvider(
      ReminderViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReminderViewModelFactory_Impl(delegateFactory));
  }
}

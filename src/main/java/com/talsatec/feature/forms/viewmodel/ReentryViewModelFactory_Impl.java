/*
 * Adapts ReentryViewModel_Factory to the ReentryViewModelFactory interface. create() passes the
 * FormKey and dispatcher to the delegate's get(), which supplies the remaining injected services.
 */
package com.talsatec.feature.forms.viewmodel;

import com.talsatec.feature.forms.data.db.model.FormKey;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReentryViewModelFactory_Impl implements ReentryViewModelFactory {
  private final ReentryViewModel_Factory delegateFactory;

  ReentryViewModelFactory_Impl(ReentryViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReentryViewModel create(FormKey formKey, CoroutineDispatcher dispatcher) {
    return delegateFactory.get(formKey, dispatcher);
  }

  // Wraps one adapter instance in InstanceFactory, so the provider always returns that same
  // object. createFactoryProvider below is identical apart from its declared return type.
  public static Provider<ReentryViewModelFactory> create(
      ReentryViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReentryViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ReentryViewModelFactory> createFactoryProvider(
      ReentryViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReentryViewModelFactory_Impl(delegateFactory));
  }
}

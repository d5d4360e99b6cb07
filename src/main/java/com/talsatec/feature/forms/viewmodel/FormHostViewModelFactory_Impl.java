/*
 * Implements the FormHostViewModelFactory interface by delegating to FormHostViewModel_Factory.
 * Callers pass the runtime FormHostArgs and dispatcher, and the delegate combines them with its
 * injected dependencies to build a FormHostViewModel.
 */
package com.talsatec.feature.forms.viewmodel;

import com.talsatec.feature.forms.ui.model.FormHostArgs;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FormHostViewModelFactory_Impl implements FormHostViewModelFactory {
  private final FormHostViewModel_Factory delegateFactory;

  FormHostViewModelFactory_Impl(FormHostViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FormHostViewModel create(FormHostArgs formHostArgs, CoroutineDispatcher dispatcher) {
    return delegateFactory.get(formHostArgs, dispatcher);
  }

  // Both static creators wrap one new adapter in InstanceFactory, so the returned provider hands
  // back that same object on every get(). They differ only in the declared Provider type.
  public static Provider<FormHostViewModelFactory> create(
      FormHostViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FormHostViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<FormHostViewModelFactory> createFactoryProvider(
      FormHostViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FormHostViewModelFactory_Impl(delegateFactory));
  }
}

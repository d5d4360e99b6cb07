/*
 * Adapts MenuViewModel_Factory to the MenuViewModelFactory interface. create() passes the FormKey,
 * section tag and dispatcher unchanged to the delegate, which adds its injected dependencies and
 * returns a new MenuViewModel.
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
public final class MenuViewModelFactory_Impl implements MenuViewModelFactory {
  private final MenuViewModel_Factory delegateFactory;

  MenuViewModelFactory_Impl(MenuViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MenuViewModel create(FormKey formKey, String sectionTag, CoroutineDispatcher dispatcher) {
    return delegateFactory.get(formKey, sectionTag, dispatcher);
  }

  public static Provider<MenuViewModelFactory> create(MenuViewModel_Factory delegateFactory) {
    // InstanceFactory holds this single adapter, so every get() on the returned provider yields
    // the same object. createFactoryProvider does the same with a different declared return type.
    return InstanceFactory.create(new MenuViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<MenuViewModelFactory> createFactoryProvider(
      MenuViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MenuViewModelFactory_Impl(delegateFactory));
  }
}

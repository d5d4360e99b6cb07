/*
 * Sets the menuViewModelFactory field on a MenuFragment that was created elsewhere. create wraps a
 * provider. injectMembers pulls one value from that provider per call and passes it to the static
 * setter, which can also be called on its own with a chosen value.
 */
package com.talsatec.feature.forms.ui.fragment;

import com.talsatec.feature.forms.viewmodel.MenuViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuFragment_MembersInjector implements MembersInjector<MenuFragment> {
  private final Provider<MenuViewModelFactory> menuViewModelFactoryProvider;

  public MenuFragment_MembersInjector(
      Provider<MenuViewModelFactory> menuViewModelFactoryProvider) {
    this.menuViewModelFactoryProvider = menuViewModelFactoryProvider;
  }

  public static MembersInjector<MenuFragment> create(
      Provider<MenuViewModelFactory> menuViewModelFactoryProvider) {
    return new MenuFragment_MembersInjector(menuViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MenuFragment instance) {
    injectMenuViewModelFactory(instance, menuViewModelFactoryProvider.get());
  }

  public static void injectMenuViewModelFactory(MenuFragment instance,
      MenuViewModelFactory menuViewModelFactory) {
    // This is a plain field write, so the field must not be private.
    instance.menuViewModelFactory = menuViewModelFactory;
  }
}

/*
 * Registers FormsListViewModel under its class key in two maps. BindsModule maps the key to a
 * FormsListViewModelFactory stored as Object, so unlike EntryViewModel the value is the factory
 * and not the view model. KeyModule maps the same key to true.
 */
package com.talsatec.athlete.forms.viewmodel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FormsListViewModel_HiltModules {
  private FormsListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FormsListViewModel.class)
    public abstract Object bind(FormsListViewModelFactory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FormsListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers RemindersListViewModel in Hilt's view model maps under its class key. BindsModule puts
 * the injected instance into a map of ViewModel. KeyModule puts true into a map under the same
 * key, which marks the class as available.
 */
package com.talsatec.athlete.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RemindersListViewModel_HiltModules {
  private RemindersListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RemindersListViewModel.class)
    public abstract ViewModel binds(RemindersListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RemindersListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

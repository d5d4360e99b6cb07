/*
 * Holds two Dagger modules that register SharingViewModel under its class key in Hilt's multibound
 * maps. BindsModule maps the key to the view model itself. KeyModule maps the same key to true.
 */
package com.talsatec.feature.sharing.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SharingViewModel_HiltModules {
  private SharingViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * LazyClassKey keys the map entry by the class's name, so SharingViewModel is not loaded
     * merely to build the map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SharingViewModel.class)
    public abstract ViewModel binds(SharingViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SharingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

/*
 * Registers IntegrationsViewModel in Hilt's view model maps under its class key. BindsModule puts
 * the injected instance into a map of ViewModel. KeyModule puts true into a map under the same
 * key, which marks the class as available.
 */
package com.talsatec.athlete.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class IntegrationsViewModel_HiltModules {
  private IntegrationsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(IntegrationsViewModel.class)
    public abstract ViewModel binds(IntegrationsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(IntegrationsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

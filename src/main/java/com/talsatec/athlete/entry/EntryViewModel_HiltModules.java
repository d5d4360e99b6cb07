/*
 * Registers EntryViewModel under its class key in two maps: BindsModule maps the key to the view
 * model as a ViewModel, and KeyModule maps the same key to true.
 */
package com.talsatec.athlete.entry;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EntryViewModel_HiltModules {
  /**
   * Private constructor, so the class only groups the two nested modules.
   */
  private EntryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EntryViewModel.class)
    public abstract ViewModel binds(EntryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EntryViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

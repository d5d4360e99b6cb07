/*
 * Registers AddParticipantsViewModel in Hilt's view model maps, keyed lazily by its class.
 * BindsModule maps that key to the AddParticipantsViewModelFactory binding, and KeyModule maps the
 * same key to true.
 */
package com.talsatec.chat.viewmodel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddParticipantsViewModel_HiltModules {
  private AddParticipantsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddParticipantsViewModel.class)
    public abstract Object bind(
        AddParticipantsViewModelFactory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddParticipantsViewModel.class)
    public static boolean provide() {
      // The map value is constant; only the presence of the key matters.
      return true;
    }
  }
}

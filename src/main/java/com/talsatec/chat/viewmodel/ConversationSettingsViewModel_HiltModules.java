/*
 * Puts ConversationSettingsViewModel into two Dagger map multibindings keyed lazily by its class:
 * BindsModule maps that key to a ConversationSettingsViewModelFactory, and KeyModule maps the same
 * key to true.
 */
package com.talsatec.chat.viewmodel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ConversationSettingsViewModel_HiltModules {
  private ConversationSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ConversationSettingsViewModel.class)
    public abstract Object bind(ConversationSettingsViewModelFactory viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ConversationSettingsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

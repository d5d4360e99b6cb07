/*
 * Holds two Dagger modules that register MessageInformationViewModel under the same lazy class
 * key: one binds the instance into a ViewModel map, and the other puts true into a Boolean map.
 */
package com.talsatec.chat.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MessageInformationViewModel_HiltModules {
  /**
   * Private constructors stop the outer holder and each module from being instantiated.
   */
  private MessageInformationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MessageInformationViewModel.class)
    public abstract ViewModel binds(MessageInformationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MessageInformationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}

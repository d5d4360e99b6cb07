/*
 * Exposes KeyModule.provide as a Dagger Boolean factory. The factory holds no state, so create
 * always returns one shared instance held in InstanceHolder.
 */
package com.talsatec.chat.viewmodel;

import dagger.internal.Factory;

public final class AddParticipantsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddParticipantsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddParticipantsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on first access, which makes the singleton lazy and
   * thread-safe under JVM class-initialization rules.
   */
  private static final class InstanceHolder {
    private static final AddParticipantsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddParticipantsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

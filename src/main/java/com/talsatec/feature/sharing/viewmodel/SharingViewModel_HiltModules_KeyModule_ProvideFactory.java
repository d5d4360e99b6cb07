/*
 * Exposes KeyModule's true value as a Boolean factory. get and the static provide both delegate to
 * KeyModule.provide. create returns one shared instance.
 */
package com.talsatec.feature.sharing.viewmodel;

import dagger.internal.Factory;

public final class SharingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SharingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SharingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class is initialised only on first use of create, and the JVM makes that
   * one-time initialisation thread-safe.
   */
  private static final class InstanceHolder {
    private static final SharingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SharingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

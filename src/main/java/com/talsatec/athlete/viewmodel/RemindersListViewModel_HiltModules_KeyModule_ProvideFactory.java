/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean; get and the static provide both return
 * its constant true. create hands back one shared instance held in InstanceHolder, which the JVM
 * initialises on first access.
 */
package com.talsatec.athlete.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemindersListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RemindersListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RemindersListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final RemindersListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RemindersListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes the true flag from FormsListViewModel's KeyModule as a Dagger factory. create returns
 * one shared instance held in a nested holder class, built when the holder is first touched, and
 * get and provide both return KeyModule's value.
 */
package com.talsatec.athlete.forms.viewmodel;

import dagger.internal.Factory;

public final class FormsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FormsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FormsListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final FormsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FormsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

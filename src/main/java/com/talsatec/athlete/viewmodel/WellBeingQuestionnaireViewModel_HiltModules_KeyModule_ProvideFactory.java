/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean; get and the static provide both return
 * its constant true. create always hands back the one shared instance held in InstanceHolder,
 * which the JVM initialises lazily on first access.
 */
package com.talsatec.athlete.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WellBeingQuestionnaireViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WellBeingQuestionnaireViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WellBeingQuestionnaireViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final WellBeingQuestionnaireViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WellBeingQuestionnaireViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

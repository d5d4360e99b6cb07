/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean, so get always returns true. create
 * hands back one shared instance held in a nested class, since the factory has no state.
 */
package com.talsatec.feature.developmentreview.viewmodel;

import dagger.internal.Factory;

public final class DevelopmentReviewTypeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DevelopmentReviewTypeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DevelopmentReviewTypeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on first access from create, so the single instance is built
   * only then, and class initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final DevelopmentReviewTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DevelopmentReviewTypeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Dagger factory that supplies DevelopmentReviewStateMappingManager, which is built with no
 * dependencies.
 */
package com.talsatec.feature.developmentreview.mapping;

import dagger.internal.Factory;

public final class DevelopmentReviewStateMappingManager_Factory implements Factory<DevelopmentReviewStateMappingManager> {
  @Override
  public DevelopmentReviewStateMappingManager get() {
    // Each call builds a new manager; no instance is cached here.
    return newInstance();
  }

  public static DevelopmentReviewStateMappingManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DevelopmentReviewStateMappingManager newInstance() {
    return new DevelopmentReviewStateMappingManager();
  }

  /**
   * The holder class defers creating the one shared, stateless factory until create() is first
   * called.
   */
  private static final class InstanceHolder {
    private static final DevelopmentReviewStateMappingManager_Factory INSTANCE = new DevelopmentReviewStateMappingManager_Factory();
  }
}

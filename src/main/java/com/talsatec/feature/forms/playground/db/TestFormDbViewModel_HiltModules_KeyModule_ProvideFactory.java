/*
 * Wraps KeyModule's constant true as a Factory<Boolean>. get() and the static provide() both
 * delegate to KeyModule.provide(), and create() returns one shared instance.
 */
package com.talsatec.feature.forms.playground.db;

import dagger.internal.Factory;

public final class TestFormDbViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TestFormDbViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TestFormDbViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder only when create() first reads INSTANCE. The single factory is
   * therefore built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final TestFormDbViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TestFormDbViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

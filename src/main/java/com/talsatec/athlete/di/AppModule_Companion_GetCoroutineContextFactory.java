/*
 * Supplies a CoroutineContext from AppModule.Companion.getCoroutineContext, which needs no inputs,
 * so create() always returns the single holder instance.
 */
package com.talsatec.athlete.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.coroutines.CoroutineContext;

public final class AppModule_Companion_GetCoroutineContextFactory implements Factory<CoroutineContext> {
  @Override
  public CoroutineContext get() {
    return getCoroutineContext();
  }

  public static AppModule_Companion_GetCoroutineContextFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineContext getCoroutineContext() {
    // checkNotNullFromProvides turns a null context into a NullPointerException at lookup time, so
    // the failure does not show up later inside a coroutine.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getCoroutineContext());
  }

  private static final class InstanceHolder {
    private static final AppModule_Companion_GetCoroutineContextFactory INSTANCE = new AppModule_Companion_GetCoroutineContextFactory();
  }
}

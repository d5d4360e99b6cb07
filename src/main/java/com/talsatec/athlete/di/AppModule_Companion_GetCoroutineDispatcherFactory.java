/*
 * Supplies a CoroutineDispatcher from AppModule.Companion.getCoroutineDispatcher with no inputs,
 * so create() shares one stateless factory instance across all callers.
 */
package com.talsatec.athlete.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppModule_Companion_GetCoroutineDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return getCoroutineDispatcher();
  }

  public static AppModule_Companion_GetCoroutineDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher getCoroutineDispatcher() {
    // The module method runs on every call, and a null result throws NullPointerException rather
    // than being returned.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getCoroutineDispatcher());
  }

  private static final class InstanceHolder {
    private static final AppModule_Companion_GetCoroutineDispatcherFactory INSTANCE = new AppModule_Companion_GetCoroutineDispatcherFactory();
  }
}

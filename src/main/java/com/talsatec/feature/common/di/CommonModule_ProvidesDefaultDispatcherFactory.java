package com.talsatec.feature.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Factory for the default dispatcher from CommonModule. It takes no inputs, so one shared instance
 * is reused.
 */
public final class CommonModule_ProvidesDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  /**
   * Each call goes back to the module; the dispatcher is not cached here.
   */
  @Override
  public CoroutineDispatcher get() {
    return providesDefaultDispatcher();
  }

  public static CommonModule_ProvidesDefaultDispatcherFactory create() {
    // The factory is stateless, so the lazily created holder instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesDefaultDispatcher() {
    // Reads through the Kotlin object's INSTANCE and fails fast if the module returns null.
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.providesDefaultDispatcher());
  }

  /**
   * The holder class delays building the instance until create() first needs it. Class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final CommonModule_ProvidesDefaultDispatcherFactory INSTANCE = new CommonModule_ProvidesDefaultDispatcherFactory();
  }
}

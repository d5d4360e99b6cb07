/*
 * Supplies the CoroutineDispatcher returned by CoreModule.INSTANCE.providesMainDispatcher; having
 * no inputs, it uses a single lazily built factory instance returned from create().
 */
package com.talsatec.athlete.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoreModule_ProvidesMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesMainDispatcher();
  }

  public static CoreModule_ProvidesMainDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesMainDispatcher() {
    // Throws if the module returns null; nothing is cached, so each get() calls the module method
    // again.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.providesMainDispatcher());
  }

  private static final class InstanceHolder {
    private static final CoreModule_ProvidesMainDispatcherFactory INSTANCE = new CoreModule_ProvidesMainDispatcherFactory();
  }
}

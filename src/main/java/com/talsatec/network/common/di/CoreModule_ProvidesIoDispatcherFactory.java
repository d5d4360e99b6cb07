/*
 * Dagger Factory that hands out the dispatcher from CoreModule.providesIoDispatcher, sharing one
 * stateless factory instance.
 */
package com.talsatec.network.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreModule_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesIoDispatcher();
  }

  public static CoreModule_ProvidesIoDispatcherFactory create() {
    // The holder class loads on first access, so the shared factory is created lazily and only
    // once.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesIoDispatcher() {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.providesIoDispatcher());
  }

  private static final class InstanceHolder {
    private static final CoreModule_ProvidesIoDispatcherFactory INSTANCE = new CoreModule_ProvidesIoDispatcherFactory();
  }
}

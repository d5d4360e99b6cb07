/*
 * Supplies a CoroutineScope for data-store work by passing an injected CoroutineDispatcher to
 * AppModule.Companion.getDataStoreCoroutineScope. The dispatcher is resolved at get() time and the
 * result is checked for null.
 */
package com.talsatec.athlete.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class AppModule_Companion_GetDataStoreCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public AppModule_Companion_GetDataStoreCoroutineScopeFactory(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    // The module method runs again on every get(). Whether it returns a fresh scope each time is
    // decided by AppModule, not by this factory.
    return getDataStoreCoroutineScope(ioDispatcherProvider.get());
  }

  public static AppModule_Companion_GetDataStoreCoroutineScopeFactory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AppModule_Companion_GetDataStoreCoroutineScopeFactory(ioDispatcherProvider);
  }

  public static CoroutineScope getDataStoreCoroutineScope(CoroutineDispatcher ioDispatcher) {
    // A null scope from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getDataStoreCoroutineScope(ioDispatcher));
  }
}

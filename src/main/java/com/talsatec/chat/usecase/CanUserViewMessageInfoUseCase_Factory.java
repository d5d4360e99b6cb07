/*
 * Builds CanUserViewMessageInfoUseCase objects for Dagger from a dispatcher provider and an
 * IUserTypeManager provider. The create method and the constructor just store the providers. The
 * get method resolves both and forwards them to newInstance, so each call yields a new use case.
 */
package com.talsatec.chat.usecase;

import com.talsatec.chat.data.IUserTypeManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CanUserViewMessageInfoUseCase_Factory implements Factory<CanUserViewMessageInfoUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The only non-dispatcher dependency is the user-type manager; no conversation store is injected
   * here.
   */
  private final Provider<IUserTypeManager> userTypeManagerProvider;

  public CanUserViewMessageInfoUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IUserTypeManager> userTypeManagerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.userTypeManagerProvider = userTypeManagerProvider;
  }

  @Override
  public CanUserViewMessageInfoUseCase get() {
    return newInstance(dispatcherProvider.get(), userTypeManagerProvider.get());
  }

  public static CanUserViewMessageInfoUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IUserTypeManager> userTypeManagerProvider) {
    return new CanUserViewMessageInfoUseCase_Factory(dispatcherProvider, userTypeManagerProvider);
  }

  /**
   * Static construction from concrete values, in the same order the constructor expects.
   */
  public static CanUserViewMessageInfoUseCase newInstance(CoroutineDispatcher dispatcher,
      IUserTypeManager userTypeManager) {
    return new CanUserViewMessageInfoUseCase(dispatcher, userTypeManager);
  }
}

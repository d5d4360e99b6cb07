/*
 * A Dagger Factory that supplies GetUserUseCase instances built from a coroutine dispatcher and a
 * UserManager. get() reads each stored Provider on every call and forwards the values to the
 * static newInstance.
 */
package com.talsatec.athlete.usecase;

import com.talsatec.athlete.login.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetUserUseCase_Factory implements Factory<GetUserUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<UserManager> userManagerProvider;

  public GetUserUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UserManager> userManagerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public GetUserUseCase get() {
    // Each call constructs a new use case from freshly read Provider values.
    return newInstance(dispatcherProvider.get(), userManagerProvider.get());
  }

  public static GetUserUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UserManager> userManagerProvider) {
    // Creating the factory reads neither Provider.
    return new GetUserUseCase_Factory(dispatcherProvider, userManagerProvider);
  }

  public static GetUserUseCase newInstance(CoroutineDispatcher dispatcher,
      UserManager userManager) {
    // Constructor call with the dispatcher first, then the user manager.
    return new GetUserUseCase(dispatcher, userManager);
  }
}

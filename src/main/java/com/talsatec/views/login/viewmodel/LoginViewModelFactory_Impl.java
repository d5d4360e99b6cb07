/*
 * Implements LoginViewModelFactory by passing the caller's I/O dispatcher to
 * LoginViewModel_Factory, which supplies the remaining injected dependencies. Both static creators
 * wrap one implementation in an InstanceFactory, so the provider always returns that same object.
 */
package com.talsatec.views.login.viewmodel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginViewModelFactory_Impl implements LoginViewModelFactory {
  private final LoginViewModel_Factory delegateFactory;

  LoginViewModelFactory_Impl(LoginViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LoginViewModel create(CoroutineDispatcher ioDispatcher) {
    // Only the dispatcher comes from the caller. The other five constructor arguments come from
    // the delegate's providers.
    return delegateFactory.get(ioDispatcher);
  }

  public static Provider<LoginViewModelFactory> create(LoginViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LoginViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<LoginViewModelFactory> createFactoryProvider(
      LoginViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LoginViewModelFactory_Impl(delegateFactory));
  }
}

/*
 * Builds LaunchFormHandler instances through Dagger's Factory interface. The three providers are
 * kept from construction, and each get call asks every provider for a value and passes them to
 * newInstance, which calls the handler constructor. create wraps the given providers in a new
 * factory, and newInstance lets callers build a handler straight from values they already hold.
 */
package com.talsatec.athlete.formsupport;

import com.talsatec.athlete.login.UserManager;
import com.talsatec.feature.forms.ui.FormLauncher;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * DI implementation for {@link LaunchFormHandler}
 *
 * @see LaunchFormHandler
 */
public final class LaunchFormHandler_Factory implements Factory<LaunchFormHandler> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<FormLauncher> formLauncherProvider;

  public LaunchFormHandler_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UserManager> userManagerProvider, Provider<FormLauncher> formLauncherProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.userManagerProvider = userManagerProvider;
    this.formLauncherProvider = formLauncherProvider;
  }

  @Override
  public LaunchFormHandler get() {
    // Nothing is cached here: each call asks the providers again, in dispatcher, user manager,
    // form launcher order.
    return newInstance(dispatcherProvider.get(), userManagerProvider.get(), formLauncherProvider.get());
  }

  public static LaunchFormHandler_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<UserManager> userManagerProvider,
      Provider<FormLauncher> formLauncherProvider) {
    return new LaunchFormHandler_Factory(dispatcherProvider, userManagerProvider, formLauncherProvider);
  }

  public static LaunchFormHandler newInstance(CoroutineDispatcher dispatcher, UserManager userManager,
      FormLauncher formLauncher) {
    return new LaunchFormHandler(dispatcher, userManager, formLauncher);
  }
}

/*
 * Creates AthleteStore objects for Dagger from a CoroutineDispatcher and a UserManager. create
 * stores the two providers, and get resolves both and passes them to newInstance, which calls the
 * AthleteStore constructor. Code that already holds both values can call newInstance directly.
 */
package com.talsatec.athlete.data;

import com.talsatec.athlete.login.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AthleteStore_Factory implements Factory<AthleteStore> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<UserManager> userManagerProvider;

  public AthleteStore_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UserManager> userManagerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public AthleteStore get() {
    // Resolves the dispatcher before the user manager and makes a new store on each call.
    return newInstance(dispatcherProvider.get(), userManagerProvider.get());
  }

  public static AthleteStore_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UserManager> userManagerProvider) {
    return new AthleteStore_Factory(dispatcherProvider, userManagerProvider);
  }

  public static AthleteStore newInstance(CoroutineDispatcher dispatcher,
      UserManager userManager) {
    return new AthleteStore(dispatcher, userManager);
  }
}

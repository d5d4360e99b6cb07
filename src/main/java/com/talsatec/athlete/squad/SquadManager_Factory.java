/*
 * Supplies SquadManager instances through Dagger's Factory interface. It keeps one provider for
 * the coroutine dispatcher and one for the user manager. create() and the constructor only store
 * them. newInstance builds a manager from values already in hand.
 */
package com.talsatec.athlete.squad;

import com.talsatec.athlete.login.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SquadManager_Factory implements Factory<SquadManager> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<UserManager> userManagerProvider;

  public SquadManager_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UserManager> userManagerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public SquadManager get() {
    // Both providers are queried on every call, dispatcher first and then user manager, and a new
    // SquadManager is built each time.
    return newInstance(dispatcherProvider.get(), userManagerProvider.get());
  }

  public static SquadManager_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UserManager> userManagerProvider) {
    return new SquadManager_Factory(dispatcherProvider, userManagerProvider);
  }

  public static SquadManager newInstance(CoroutineDispatcher dispatcher, UserManager userManager) {
    return new SquadManager(dispatcher, userManager);
  }
}

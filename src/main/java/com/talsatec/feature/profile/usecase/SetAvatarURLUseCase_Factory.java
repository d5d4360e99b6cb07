/*
 * Supplies SetAvatarURLUseCase objects to Dagger from a coroutine dispatcher and an ISquadManager,
 * the same pair that the squad use case factories take. create stores the two providers, get
 * resolves them on each call, and newInstance passes them to the constructor in
 * dispatcher-then-manager order.
 */
package com.talsatec.feature.profile.usecase;

import com.talsatec.feature.profile.data.db.ISquadManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SetAvatarURLUseCase_Factory implements Factory<SetAvatarURLUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ISquadManager> squadManagerProvider;

  public SetAvatarURLUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ISquadManager> squadManagerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.squadManagerProvider = squadManagerProvider;
  }

  @Override
  public SetAvatarURLUseCase get() {
    // Each call constructs a new use case rather than reusing an earlier one.
    return newInstance(dispatcherProvider.get(), squadManagerProvider.get());
  }

  public static SetAvatarURLUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ISquadManager> squadManagerProvider) {
    return new SetAvatarURLUseCase_Factory(dispatcherProvider, squadManagerProvider);
  }

  public static SetAvatarURLUseCase newInstance(CoroutineDispatcher dispatcher,
      ISquadManager squadManager) {
    return new SetAvatarURLUseCase(dispatcher, squadManager);
  }
}

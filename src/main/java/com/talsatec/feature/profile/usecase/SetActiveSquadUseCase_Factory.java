/*
 * Creates SetActiveSquadUseCase objects for Dagger by combining a coroutine dispatcher with an
 * ISquadManager. Both arrive through providers; get resolves them on every call and hands them to
 * newInstance, which runs the constructor.
 */
package com.talsatec.feature.profile.usecase;

import com.talsatec.feature.profile.data.db.ISquadManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SetActiveSquadUseCase_Factory implements Factory<SetActiveSquadUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ISquadManager> squadManagerProvider;

  public SetActiveSquadUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ISquadManager> squadManagerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.squadManagerProvider = squadManagerProvider;
  }

  @Override
  public SetActiveSquadUseCase get() {
    // No caching happens here: two calls produce two separate use cases, each with newly resolved
    // dependencies.
    return newInstance(dispatcherProvider.get(), squadManagerProvider.get());
  }

  public static SetActiveSquadUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ISquadManager> squadManagerProvider) {
    return new SetActiveSquadUseCase_Factory(dispatcherProvider, squadManagerProvider);
  }

  /**
   * Works without providers when a caller already holds the dispatcher and the manager.
   */
  public static SetActiveSquadUseCase newInstance(CoroutineDispatcher dispatcher,
      ISquadManager squadManager) {
    return new SetActiveSquadUseCase(dispatcher, squadManager);
  }
}

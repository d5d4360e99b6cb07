/*
 * Builds GetSquadsUseCase objects for Dagger from a coroutine dispatcher provider and an
 * ISquadManager provider. get reads both providers on every call and forwards them to newInstance,
 * so each call yields a new use case.
 */
package com.talsatec.feature.profile.usecase;

import com.talsatec.feature.profile.data.db.ISquadManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetSquadsUseCase_Factory implements Factory<GetSquadsUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Held as the ISquadManager interface, so the use case receives whichever implementation is
   * bound.
   */
  private final Provider<ISquadManager> squadManagerProvider;

  public GetSquadsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ISquadManager> squadManagerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.squadManagerProvider = squadManagerProvider;
  }

  @Override
  public GetSquadsUseCase get() {
    return newInstance(dispatcherProvider.get(), squadManagerProvider.get());
  }

  public static GetSquadsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ISquadManager> squadManagerProvider) {
    return new GetSquadsUseCase_Factory(dispatcherProvider, squadManagerProvider);
  }

  /**
   * Static, so a caller that already holds the values can build the use case without any
   * providers.
   */
  public static GetSquadsUseCase newInstance(CoroutineDispatcher dispatcher,
      ISquadManager squadManager) {
    return new GetSquadsUseCase(dispatcher, squadManager);
  }
}

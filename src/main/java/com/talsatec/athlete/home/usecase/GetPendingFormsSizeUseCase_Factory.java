/*
 * Builds GetPendingFormsSizeUseCase objects under Dagger's Factory contract from a coroutine
 * dispatcher and an IAthleteFormsStore. get resolves both providers on each call in declared order
 * and passes them to newInstance, which calls the constructor.
 */
package com.talsatec.athlete.home.usecase;

import com.talsatec.athlete.forms.data.network.IAthleteFormsStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetPendingFormsSizeUseCase_Factory implements Factory<GetPendingFormsSizeUseCase> {
  /**
   * The dispatcher comes from the graph rather than being fixed here, so the binding decides which
   * dispatcher the use case receives.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<IAthleteFormsStore> athleteFormsStoreProvider;

  public GetPendingFormsSizeUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IAthleteFormsStore> athleteFormsStoreProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.athleteFormsStoreProvider = athleteFormsStoreProvider;
  }

  @Override
  public GetPendingFormsSizeUseCase get() {
    return newInstance(dispatcherProvider.get(), athleteFormsStoreProvider.get());
  }

  public static GetPendingFormsSizeUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IAthleteFormsStore> athleteFormsStoreProvider) {
    return new GetPendingFormsSizeUseCase_Factory(dispatcherProvider, athleteFormsStoreProvider);
  }

  /**
   * Argument order is dispatcher then store, matching the constructor.
   */
  public static GetPendingFormsSizeUseCase newInstance(CoroutineDispatcher dispatcher,
      IAthleteFormsStore athleteFormsStore) {
    return new GetPendingFormsSizeUseCase(dispatcher, athleteFormsStore);
  }
}

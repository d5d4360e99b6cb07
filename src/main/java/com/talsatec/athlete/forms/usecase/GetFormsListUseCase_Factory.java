/*
 * Builds GetFormsListUseCase objects from a coroutine dispatcher and a forms store. Each get pulls
 * a value from both providers and passes the dispatcher first and the store second to the
 * constructor, so every call gives a new use case.
 */
package com.talsatec.athlete.forms.usecase;

import com.talsatec.athlete.forms.data.network.IAthleteFormsStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetFormsListUseCase_Factory implements Factory<GetFormsListUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<IAthleteFormsStore> athleteFormsStoreProvider;

  /**
   * Only stores the two providers; neither is asked for a value here.
   */
  public GetFormsListUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IAthleteFormsStore> athleteFormsStoreProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.athleteFormsStoreProvider = athleteFormsStoreProvider;
  }

  @Override
  public GetFormsListUseCase get() {
    return newInstance(dispatcherProvider.get(), athleteFormsStoreProvider.get());
  }

  public static GetFormsListUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IAthleteFormsStore> athleteFormsStoreProvider) {
    return new GetFormsListUseCase_Factory(dispatcherProvider, athleteFormsStoreProvider);
  }

  /**
   * Direct constructor route for callers that already hold both values, so no provider is
   * consulted; a null argument is passed on unchecked.
   */
  public static GetFormsListUseCase newInstance(CoroutineDispatcher dispatcher,
      IAthleteFormsStore athleteFormsStore) {
    return new GetFormsListUseCase(dispatcher, athleteFormsStore);
  }
}

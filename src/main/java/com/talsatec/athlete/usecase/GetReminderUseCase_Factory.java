/*
 * A Dagger Factory that supplies GetReminderUseCase instances built from a coroutine dispatcher
 * and an AppDatabaseController. get() reads both stored Providers and passes the values to the
 * static newInstance, which constructs the use case.
 */
package com.talsatec.athlete.usecase;

import com.talsatec.data.common.AppDatabaseController;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetReminderUseCase_Factory implements Factory<GetReminderUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<AppDatabaseController> appDatabaseControllerProvider;

  public GetReminderUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AppDatabaseController> appDatabaseControllerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.appDatabaseControllerProvider = appDatabaseControllerProvider;
  }

  @Override
  public GetReminderUseCase get() {
    // Every call builds a new use case from freshly read Provider values.
    return newInstance(dispatcherProvider.get(), appDatabaseControllerProvider.get());
  }

  public static GetReminderUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AppDatabaseController> appDatabaseControllerProvider) {
    // Stores the Providers; they are read only when get() runs.
    return new GetReminderUseCase_Factory(dispatcherProvider, appDatabaseControllerProvider);
  }

  public static GetReminderUseCase newInstance(CoroutineDispatcher dispatcher,
      AppDatabaseController appDatabaseController) {
    // The dispatcher comes first, then the database controller.
    return new GetReminderUseCase(dispatcher, appDatabaseController);
  }
}

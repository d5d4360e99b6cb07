/*
 * Produces UpsertReminderUseCase through Dagger's Factory interface from a dispatcher, the
 * AppDatabaseController and a ScheduleReminderUseCase provider. Each get() resolves all three
 * providers in that order and passes them to newInstance. A source for ScheduleReminderUseCase
 * must therefore be available before this factory can build anything.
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
public final class UpsertReminderUseCase_Factory implements Factory<UpsertReminderUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<AppDatabaseController> appDatabaseControllerProvider;

  // Supplies the nested use case; when this is a ScheduleReminderUseCase_Factory, every get() here
  // also builds a fresh ScheduleReminderUseCase, because that factory does not cache.
  private final Provider<ScheduleReminderUseCase> scheduleReminderUseCaseProvider;

  public UpsertReminderUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AppDatabaseController> appDatabaseControllerProvider,
      Provider<ScheduleReminderUseCase> scheduleReminderUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.appDatabaseControllerProvider = appDatabaseControllerProvider;
    this.scheduleReminderUseCaseProvider = scheduleReminderUseCaseProvider;
  }

  @Override
  public UpsertReminderUseCase get() {
    return newInstance(dispatcherProvider.get(), appDatabaseControllerProvider.get(), scheduleReminderUseCaseProvider.get());
  }

  public static UpsertReminderUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AppDatabaseController> appDatabaseControllerProvider,
      Provider<ScheduleReminderUseCase> scheduleReminderUseCaseProvider) {
    return new UpsertReminderUseCase_Factory(dispatcherProvider, appDatabaseControllerProvider, scheduleReminderUseCaseProvider);
  }

  public static UpsertReminderUseCase newInstance(CoroutineDispatcher dispatcher,
      AppDatabaseController appDatabaseController,
      ScheduleReminderUseCase scheduleReminderUseCase) {
    return new UpsertReminderUseCase(dispatcher, appDatabaseController, scheduleReminderUseCase);
  }
}

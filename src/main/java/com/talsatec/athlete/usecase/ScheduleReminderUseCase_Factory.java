/*
 * Builds ScheduleReminderUseCase from a coroutine dispatcher and an androidx WorkManager through
 * Dagger's Factory interface: get() reads both providers and passes their values to newInstance,
 * the only place here that calls the use case constructor.
 */
package com.talsatec.athlete.usecase;

import androidx.work.WorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduleReminderUseCase_Factory implements Factory<ScheduleReminderUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<WorkManager> workManagerProvider;

  public ScheduleReminderUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<WorkManager> workManagerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public ScheduleReminderUseCase get() {
    // Nothing is cached; each get() constructs a separate use case, reading the dispatcher
    // provider before the WorkManager provider.
    return newInstance(dispatcherProvider.get(), workManagerProvider.get());
  }

  public static ScheduleReminderUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<WorkManager> workManagerProvider) {
    return new ScheduleReminderUseCase_Factory(dispatcherProvider, workManagerProvider);
  }

  public static ScheduleReminderUseCase newInstance(CoroutineDispatcher dispatcher,
      WorkManager workManager) {
    return new ScheduleReminderUseCase(dispatcher, workManager);
  }
}

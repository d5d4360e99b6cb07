/*
 * A Dagger Factory for DeleteReminderUseCase, taking the same three dependencies as
 * DeleteAllRemindersUseCase_Factory: a dispatcher, an AppDatabaseController and a WorkManager.
 * get() reads each stored Provider and passes the values to the static newInstance, which calls
 * the constructor. Callers that already hold the three values can call newInstance directly.
 */
package com.talsatec.athlete.usecase;

import androidx.work.WorkManager;

import com.talsatec.data.common.AppDatabaseController;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteReminderUseCase_Factory implements Factory<DeleteReminderUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<AppDatabaseController> appDatabaseControllerProvider;

  private final Provider<WorkManager> workManagerProvider;

  public DeleteReminderUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AppDatabaseController> appDatabaseControllerProvider,
      Provider<WorkManager> workManagerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.appDatabaseControllerProvider = appDatabaseControllerProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public DeleteReminderUseCase get() {
    // A new use case is built on every call, and every Provider is read again each time.
    return newInstance(dispatcherProvider.get(), appDatabaseControllerProvider.get(), workManagerProvider.get());
  }

  public static DeleteReminderUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AppDatabaseController> appDatabaseControllerProvider,
      Provider<WorkManager> workManagerProvider) {
    // Wraps the Providers without reading them; reading happens only in get().
    return new DeleteReminderUseCase_Factory(dispatcherProvider, appDatabaseControllerProvider, workManagerProvider);
  }

  public static DeleteReminderUseCase newInstance(CoroutineDispatcher dispatcher,
      AppDatabaseController appDatabaseController, WorkManager workManager) {
    // Arguments go straight to the constructor in declaration order.
    return new DeleteReminderUseCase(dispatcher, appDatabaseController, workManager);
  }
}

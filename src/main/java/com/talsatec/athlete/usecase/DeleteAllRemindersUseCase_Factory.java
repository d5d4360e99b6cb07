/*
 * A Dagger Factory that builds a DeleteAllRemindersUseCase from a coroutine dispatcher, an
 * AppDatabaseController and a WorkManager. The three Providers are stored once, and each get()
 * reads all three and passes the values to newInstance. newInstance is static, so a use case can
 * be built from values already at hand without going through any Provider.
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
public final class DeleteAllRemindersUseCase_Factory implements Factory<DeleteAllRemindersUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<AppDatabaseController> appDatabaseControllerProvider;

  private final Provider<WorkManager> workManagerProvider;

  public DeleteAllRemindersUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AppDatabaseController> appDatabaseControllerProvider,
      Provider<WorkManager> workManagerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.appDatabaseControllerProvider = appDatabaseControllerProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public DeleteAllRemindersUseCase get() {
    // Each call constructs a new DeleteAllRemindersUseCase, because newInstance always uses new.
    return newInstance(dispatcherProvider.get(), appDatabaseControllerProvider.get(), workManagerProvider.get());
  }

  public static DeleteAllRemindersUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AppDatabaseController> appDatabaseControllerProvider,
      Provider<WorkManager> workManagerProvider) {
    // Static entry point that keeps the Providers in constructor order.
    return new DeleteAllRemindersUseCase_Factory(dispatcherProvider, appDatabaseControllerProvider, workManagerProvider);
  }

  public static DeleteAllRemindersUseCase newInstance(CoroutineDispatcher dispatcher,
      AppDatabaseController appDatabaseController, WorkManager workManager) {
    // Arguments are passed in the order dispatcher, database controller, work manager.
    return new DeleteAllRemindersUseCase(dispatcher, appDatabaseController, workManager);
  }
}

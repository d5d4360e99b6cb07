/*
 * A Dagger Factory for GetRemindersListUseCase, which needs a coroutine dispatcher, an
 * AppDatabaseController and the Android Application. The Providers are stored at construction, and
 * each get() resolves all three and hands them to the static newInstance. Code that already holds
 * the values can call newInstance directly and skip the Providers.
 */
package com.talsatec.athlete.usecase;

import android.app.Application;

import com.talsatec.data.common.AppDatabaseController;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetRemindersListUseCase_Factory implements Factory<GetRemindersListUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<AppDatabaseController> appDatabaseControllerProvider;

  private final Provider<Application> applicationProvider;

  public GetRemindersListUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AppDatabaseController> appDatabaseControllerProvider,
      Provider<Application> applicationProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.appDatabaseControllerProvider = appDatabaseControllerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GetRemindersListUseCase get() {
    // A new use case is created per call, and the Application is read from its Provider along with
    // the other two.
    return newInstance(dispatcherProvider.get(), appDatabaseControllerProvider.get(), applicationProvider.get());
  }

  public static GetRemindersListUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AppDatabaseController> appDatabaseControllerProvider,
      Provider<Application> applicationProvider) {
    // Keeps the Providers in constructor order without reading them.
    return new GetRemindersListUseCase_Factory(dispatcherProvider, appDatabaseControllerProvider, applicationProvider);
  }

  public static GetRemindersListUseCase newInstance(CoroutineDispatcher dispatcher,
      AppDatabaseController appDatabaseController, Application application) {
    // Constructor arguments in order: dispatcher, database controller, application.
    return new GetRemindersListUseCase(dispatcher, appDatabaseController, application);
  }
}

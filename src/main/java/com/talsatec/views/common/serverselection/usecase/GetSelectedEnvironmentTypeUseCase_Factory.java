/*
 * Builds GetSelectedEnvironmentTypeUseCase instances from two providers: a coroutine dispatcher
 * and the app settings data store. get asks each provider for a value and passes both to
 * newInstance, which calls the constructor. create is the static entry point that wraps the
 * providers.
 */
package com.talsatec.views.common.serverselection.usecase;

import com.talsatec.data.common.settings.datastore.IAppSettingsDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetSelectedEnvironmentTypeUseCase_Factory implements Factory<GetSelectedEnvironmentTypeUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<IAppSettingsDataStore> appSettingsDataStoreProvider;

  public GetSelectedEnvironmentTypeUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IAppSettingsDataStore> appSettingsDataStoreProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.appSettingsDataStoreProvider = appSettingsDataStoreProvider;
  }

  @Override
  public GetSelectedEnvironmentTypeUseCase get() {
    // Both providers are queried on every call, so each get builds a new use case whose
    // dependencies are only shared if the providers themselves are scoped.
    return newInstance(dispatcherProvider.get(), appSettingsDataStoreProvider.get());
  }

  public static GetSelectedEnvironmentTypeUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IAppSettingsDataStore> appSettingsDataStoreProvider) {
    return new GetSelectedEnvironmentTypeUseCase_Factory(dispatcherProvider, appSettingsDataStoreProvider);
  }

  public static GetSelectedEnvironmentTypeUseCase newInstance(CoroutineDispatcher dispatcher,
      IAppSettingsDataStore appSettingsDataStore) {
    // Argument order follows the constructor: the dispatcher first, then the settings data store.
    return new GetSelectedEnvironmentTypeUseCase(dispatcher, appSettingsDataStore);
  }
}

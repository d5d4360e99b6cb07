/*
 * Builds a GetDataSourceChoicesUseCase from a coroutine dispatcher and an IFormsStore. create or
 * the constructor stores the two providers. get reads each once per call and passes the values to
 * newInstance, which calls the constructor and can be used directly when both values are at hand.
 */
package com.talsatec.feature.forms.usecase;

import com.talsatec.feature.forms.data.network.IFormsStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetDataSourceChoicesUseCase_Factory implements Factory<GetDataSourceChoicesUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // This is typed by the IFormsStore interface, so any implementation the provider returns is
  // accepted.
  private final Provider<IFormsStore> formsStoreProvider;

  public GetDataSourceChoicesUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IFormsStore> formsStoreProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.formsStoreProvider = formsStoreProvider;
  }

  @Override
  public GetDataSourceChoicesUseCase get() {
    return newInstance(dispatcherProvider.get(), formsStoreProvider.get());
  }

  public static GetDataSourceChoicesUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<IFormsStore> formsStoreProvider) {
    return new GetDataSourceChoicesUseCase_Factory(dispatcherProvider, formsStoreProvider);
  }

  public static GetDataSourceChoicesUseCase newInstance(CoroutineDispatcher dispatcher,
      IFormsStore formsStore) {
    return new GetDataSourceChoicesUseCase(dispatcher, formsStore);
  }
}

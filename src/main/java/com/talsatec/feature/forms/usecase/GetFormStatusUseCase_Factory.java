/*
 * Builds a GetFormStatusUseCase from a coroutine dispatcher and an IFormsStore, the same pair of
 * inputs GetDataSourceChoicesUseCase_Factory takes. get reads both stored providers once per call
 * and passes the values to newInstance, which runs the constructor.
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
public final class GetFormStatusUseCase_Factory implements Factory<GetFormStatusUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<IFormsStore> formsStoreProvider;

  public GetFormStatusUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IFormsStore> formsStoreProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.formsStoreProvider = formsStoreProvider;
  }

  @Override
  public GetFormStatusUseCase get() {
    // A new use case is built per call, and if either provider throws, none is returned.
    return newInstance(dispatcherProvider.get(), formsStoreProvider.get());
  }

  public static GetFormStatusUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<IFormsStore> formsStoreProvider) {
    return new GetFormStatusUseCase_Factory(dispatcherProvider, formsStoreProvider);
  }

  public static GetFormStatusUseCase newInstance(CoroutineDispatcher dispatcher,
      IFormsStore formsStore) {
    // newInstance skips the providers, so callers that hold both values can build the use case
    // directly.
    return new GetFormStatusUseCase(dispatcher, formsStore);
  }
}

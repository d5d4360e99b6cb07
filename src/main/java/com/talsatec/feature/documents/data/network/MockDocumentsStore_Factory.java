/*
 * Supplies MockDocumentsStore instances for dependency injection from four Providers: a coroutine
 * dispatcher, the Application, a Gson instance and the create-internal-bin-file use case.
 * Providers are only stored at construction. get() resolves each one and passes the values to
 * newInstance(), which calls the MockDocumentsStore constructor in that order.
 */
package com.talsatec.feature.documents.data.network;

import android.app.Application;

import com.google.gson.Gson;
import com.talsatec.feature.documents.usecase.CreateInternalBinFileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MockDocumentsStore_Factory implements Factory<MockDocumentsStore> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CreateInternalBinFileUseCase> createInternalBinFileUseCaseProvider;

  // The constructor keeps the provider objects themselves, so which Application or Gson is used is
  // decided each time get() runs.
  public MockDocumentsStore_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<Application> applicationProvider, Provider<Gson> gsonProvider,
      Provider<CreateInternalBinFileUseCase> createInternalBinFileUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
    this.createInternalBinFileUseCaseProvider = createInternalBinFileUseCaseProvider;
  }

  // Nothing is cached: every call resolves the four providers again and returns a new
  // MockDocumentsStore.
  @Override
  public MockDocumentsStore get() {
    return newInstance(dispatcherProvider.get(), applicationProvider.get(), gsonProvider.get(), createInternalBinFileUseCaseProvider.get());
  }

  public static MockDocumentsStore_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<Application> applicationProvider, Provider<Gson> gsonProvider,
      Provider<CreateInternalBinFileUseCase> createInternalBinFileUseCaseProvider) {
    return new MockDocumentsStore_Factory(dispatcherProvider, applicationProvider, gsonProvider, createInternalBinFileUseCaseProvider);
  }

  // Lets callers build the store from plain values without providers. The parameter order has to
  // stay aligned with the MockDocumentsStore constructor.
  public static MockDocumentsStore newInstance(CoroutineDispatcher dispatcher,
      Application application, Gson gson,
      CreateInternalBinFileUseCase createInternalBinFileUseCase) {
    return new MockDocumentsStore(dispatcher, application, gson, createInternalBinFileUseCase);
  }
}

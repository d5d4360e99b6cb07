/*
 * Builds GetDocumentFileUseCase objects from a coroutine dispatcher and an IDocumentsStore; get
 * draws one of each from the stored providers and passes them to newInstance, which calls the
 * constructor, and create wraps existing providers.
 */
package com.talsatec.feature.documents.usecase;

import com.talsatec.feature.documents.data.network.IDocumentsStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetDocumentFileUseCase_Factory implements Factory<GetDocumentFileUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<IDocumentsStore> documentsStoreProvider;

  public GetDocumentFileUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IDocumentsStore> documentsStoreProvider) {
    // Providers are kept unopened here, so no dependency is resolved until get is called.
    this.dispatcherProvider = dispatcherProvider;
    this.documentsStoreProvider = documentsStoreProvider;
  }

  @Override
  public GetDocumentFileUseCase get() {
    // Returns a new use case on each call, with the dispatcher fetched before the store.
    return newInstance(dispatcherProvider.get(), documentsStoreProvider.get());
  }

  public static GetDocumentFileUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IDocumentsStore> documentsStoreProvider) {
    return new GetDocumentFileUseCase_Factory(dispatcherProvider, documentsStoreProvider);
  }

  public static GetDocumentFileUseCase newInstance(CoroutineDispatcher dispatcher,
      IDocumentsStore documentsStore) {
    return new GetDocumentFileUseCase(dispatcher, documentsStore);
  }
}

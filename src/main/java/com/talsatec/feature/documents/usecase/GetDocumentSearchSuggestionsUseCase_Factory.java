/*
 * Builds GetDocumentSearchSuggestionsUseCase objects from a coroutine dispatcher and an
 * IDocumentsStore: get pulls one of each from the stored providers and hands them to newInstance,
 * which calls the constructor; create wraps ready providers and newInstance takes ready values.
 */
package com.talsatec.feature.documents.usecase;

import com.talsatec.feature.documents.data.network.IDocumentsStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetDocumentSearchSuggestionsUseCase_Factory implements Factory<GetDocumentSearchSuggestionsUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<IDocumentsStore> documentStoreProvider;

  public GetDocumentSearchSuggestionsUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IDocumentsStore> documentStoreProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.documentStoreProvider = documentStoreProvider;
  }

  @Override
  public GetDocumentSearchSuggestionsUseCase get() {
    // Each call asks both providers again and returns a new use case, fetching the dispatcher
    // first.
    return newInstance(dispatcherProvider.get(), documentStoreProvider.get());
  }

  public static GetDocumentSearchSuggestionsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IDocumentsStore> documentStoreProvider) {
    return new GetDocumentSearchSuggestionsUseCase_Factory(dispatcherProvider, documentStoreProvider);
  }

  public static GetDocumentSearchSuggestionsUseCase newInstance(CoroutineDispatcher dispatcher,
      IDocumentsStore documentStore) {
    // Lets callers build the use case with values they already hold, bypassing the providers.
    return new GetDocumentSearchSuggestionsUseCase(dispatcher, documentStore);
  }
}

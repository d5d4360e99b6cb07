/*
 * Builds GetDocumentListUseCase objects from four dependencies: a coroutine dispatcher, an
 * IDocumentsStore, a StringResourcesUtil and an IsDocumentReadUseCase. get draws one value from
 * each provider in that order and passes them to newInstance, which calls the constructor; create
 * wraps existing providers and newInstance accepts ready values.
 */
package com.talsatec.feature.documents.usecase;

import com.talsatec.feature.documents.data.network.IDocumentsStore;
import com.talsatec.views.common.resources.StringResourcesUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetDocumentListUseCase_Factory implements Factory<GetDocumentListUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<IDocumentsStore> documentStoreProvider;

  private final Provider<StringResourcesUtil> stringResourcesUtilProvider;

  /**
   * Supplies the IsDocumentReadUseCase, the same type GetDocumentDetailsUseCase_Factory also
   * requests, so each of those use cases receives it through its own provider.
   */
  private final Provider<IsDocumentReadUseCase> isDocumentReadUseCaseProvider;

  public GetDocumentListUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IDocumentsStore> documentStoreProvider,
      Provider<StringResourcesUtil> stringResourcesUtilProvider,
      Provider<IsDocumentReadUseCase> isDocumentReadUseCaseProvider) {
    // Storing only the providers keeps construction cheap; each dependency is resolved later,
    // inside get.
    this.dispatcherProvider = dispatcherProvider;
    this.documentStoreProvider = documentStoreProvider;
    this.stringResourcesUtilProvider = stringResourcesUtilProvider;
    this.isDocumentReadUseCaseProvider = isDocumentReadUseCaseProvider;
  }

  @Override
  public GetDocumentListUseCase get() {
    // Every call yields a new use case built from freshly requested dependencies.
    return newInstance(dispatcherProvider.get(), documentStoreProvider.get(), stringResourcesUtilProvider.get(), isDocumentReadUseCaseProvider.get());
  }

  public static GetDocumentListUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IDocumentsStore> documentStoreProvider,
      Provider<StringResourcesUtil> stringResourcesUtilProvider,
      Provider<IsDocumentReadUseCase> isDocumentReadUseCaseProvider) {
    return new GetDocumentListUseCase_Factory(dispatcherProvider, documentStoreProvider, stringResourcesUtilProvider, isDocumentReadUseCaseProvider);
  }

  public static GetDocumentListUseCase newInstance(CoroutineDispatcher dispatcher,
      IDocumentsStore documentStore, StringResourcesUtil stringResourcesUtil,
      IsDocumentReadUseCase isDocumentReadUseCase) {
    return new GetDocumentListUseCase(dispatcher, documentStore, stringResourcesUtil, isDocumentReadUseCase);
  }
}

/*
 * Builds GetDocumentDetailsUseCase objects from six dependencies: a coroutine dispatcher, an
 * IDocumentsStore, a StringResourcesUtil and three other use cases, IsDocumentReadUseCase,
 * GetDocumentFileUseCase and GetFileContentUriFromFileUseCase. get draws one value from each of
 * the six providers and passes them, in constructor order, to newInstance. create wraps existing
 * providers, and newInstance takes ready values.
 */
package com.talsatec.feature.documents.usecase;

import com.talsatec.feature.documents.data.network.IDocumentsStore;
import com.talsatec.views.common.resources.StringResourcesUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetDocumentDetailsUseCase_Factory implements Factory<GetDocumentDetailsUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<IDocumentsStore> documentStoreProvider;

  private final Provider<StringResourcesUtil> stringResourcesUtilProvider;

  /**
   * Providers for other use cases; GetDocumentFileUseCase_Factory and
   * GetFileContentUriFromFileUseCase_Factory in this package build two of those types, one from a
   * dispatcher and a store, the other from an application and provider info.
   */
  private final Provider<IsDocumentReadUseCase> isDocumentReadUseCaseProvider;

  private final Provider<GetDocumentFileUseCase> getDocumentFileUseCaseProvider;

  private final Provider<GetFileContentUriFromFileUseCase> getFileContentUriFromFileUseCaseProvider;

  public GetDocumentDetailsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IDocumentsStore> documentStoreProvider,
      Provider<StringResourcesUtil> stringResourcesUtilProvider,
      Provider<IsDocumentReadUseCase> isDocumentReadUseCaseProvider,
      Provider<GetDocumentFileUseCase> getDocumentFileUseCaseProvider,
      Provider<GetFileContentUriFromFileUseCase> getFileContentUriFromFileUseCaseProvider) {
    // Each provider is only stored here; none is called until get runs, so constructing this
    // factory resolves no dependency.
    this.dispatcherProvider = dispatcherProvider;
    this.documentStoreProvider = documentStoreProvider;
    this.stringResourcesUtilProvider = stringResourcesUtilProvider;
    this.isDocumentReadUseCaseProvider = isDocumentReadUseCaseProvider;
    this.getDocumentFileUseCaseProvider = getDocumentFileUseCaseProvider;
    this.getFileContentUriFromFileUseCaseProvider = getFileContentUriFromFileUseCaseProvider;
  }

  @Override
  public GetDocumentDetailsUseCase get() {
    // All six providers are asked in left-to-right order on every call, and a new use case is
    // returned each time.
    return newInstance(dispatcherProvider.get(), documentStoreProvider.get(), stringResourcesUtilProvider.get(), isDocumentReadUseCaseProvider.get(), getDocumentFileUseCaseProvider.get(), getFileContentUriFromFileUseCaseProvider.get());
  }

  public static GetDocumentDetailsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IDocumentsStore> documentStoreProvider,
      Provider<StringResourcesUtil> stringResourcesUtilProvider,
      Provider<IsDocumentReadUseCase> isDocumentReadUseCaseProvider,
      Provider<GetDocumentFileUseCase> getDocumentFileUseCaseProvider,
      Provider<GetFileContentUriFromFileUseCase> getFileContentUriFromFileUseCaseProvider) {
    return new GetDocumentDetailsUseCase_Factory(dispatcherProvider, documentStoreProvider, stringResourcesUtilProvider, isDocumentReadUseCaseProvider, getDocumentFileUseCaseProvider, getFileContentUriFromFileUseCaseProvider);
  }

  public static GetDocumentDetailsUseCase newInstance(CoroutineDispatcher dispatcher,
      IDocumentsStore documentStore, StringResourcesUtil stringResourcesUtil,
      IsDocumentReadUseCase isDocumentReadUseCase, GetDocumentFileUseCase getDocumentFileUseCase,
      GetFileContentUriFromFileUseCase getFileContentUriFromFileUseCase) {
    // Adding or reordering a dependency means changing the fields, the constructor and create
    // parameter lists, get and this call together.
    return new GetDocumentDetailsUseCase(dispatcher, documentStore, stringResourcesUtil, isDocumentReadUseCase, getDocumentFileUseCase, getFileContentUriFromFileUseCase);
  }
}

/*
 * Builds GetDocumentCategoriesUseCase objects from three dependencies: a coroutine dispatcher, an
 * IDocumentsStore and a StringResourcesUtil. get draws one value from each stored provider and
 * passes them to newInstance, which calls the constructor; create wraps existing providers and
 * newInstance accepts ready values.
 */
package com.talsatec.feature.documents.usecase;

import com.talsatec.feature.documents.data.network.IDocumentsStore;
import com.talsatec.views.common.resources.StringResourcesUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetDocumentCategoriesUseCase_Factory implements Factory<GetDocumentCategoriesUseCase> {
  /**
   * Supplies the dispatcher handed to the use case; which dispatcher that is depends on the
   * binding behind this provider.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<IDocumentsStore> documentStoreProvider;

  private final Provider<StringResourcesUtil> stringResourcesUtilProvider;

  public GetDocumentCategoriesUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IDocumentsStore> documentStoreProvider,
      Provider<StringResourcesUtil> stringResourcesUtilProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.documentStoreProvider = documentStoreProvider;
    this.stringResourcesUtilProvider = stringResourcesUtilProvider;
  }

  @Override
  public GetDocumentCategoriesUseCase get() {
    // Arguments are fetched in the order dispatcher, store, string resources, and every call to
    // get yields a new use case.
    return newInstance(dispatcherProvider.get(), documentStoreProvider.get(), stringResourcesUtilProvider.get());
  }

  public static GetDocumentCategoriesUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IDocumentsStore> documentStoreProvider,
      Provider<StringResourcesUtil> stringResourcesUtilProvider) {
    return new GetDocumentCategoriesUseCase_Factory(dispatcherProvider, documentStoreProvider, stringResourcesUtilProvider);
  }

  public static GetDocumentCategoriesUseCase newInstance(CoroutineDispatcher dispatcher,
      IDocumentsStore documentStore, StringResourcesUtil stringResourcesUtil) {
    return new GetDocumentCategoriesUseCase(dispatcher, documentStore, stringResourcesUtil);
  }
}

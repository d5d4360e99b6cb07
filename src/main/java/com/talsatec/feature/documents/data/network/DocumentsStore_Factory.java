/*
 * Builds DocumentsStore instances for dependency injection from six Providers: a time source, a
 * coroutine dispatcher, a documents API provider and three internal bin file use cases. The
 * constructor and create() only store the providers, and nothing is resolved until get(). get()
 * pulls one value from every provider and hands them to newInstance(), which calls the
 * DocumentsStore constructor with the arguments in the same order.
 */
package com.talsatec.feature.documents.data.network;

import com.talsatec.feature.common.utils.CurrentTimeProvider;
import com.talsatec.feature.documents.usecase.CreateInternalBinFileUseCase;
import com.talsatec.feature.documents.usecase.DeleteAllInternalBinFilesUseCase;
import com.talsatec.feature.documents.usecase.GetInternalBinFileUseCase;
import com.talsatec.network.api.session.model.TsoAuth;
import com.talsatec.network.common.api.ApiProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DocumentsStore_Factory implements Factory<DocumentsStore> {
  private final Provider<CurrentTimeProvider> currentTimeProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // This field adds two levels of indirection: the Provider yields an ApiProvider, and
  // DocumentsStore receives that ApiProvider unchanged rather than a ready TsoDocumentsApi.
  private final Provider<ApiProvider<TsoDocumentsApi, TsoAuth>> tsoDocumentsApiProvider;

  private final Provider<CreateInternalBinFileUseCase> createInternalBinFileUseCaseProvider;

  private final Provider<GetInternalBinFileUseCase> getInternalBinFileUseCaseProvider;

  private final Provider<DeleteAllInternalBinFilesUseCase> deleteAllInternalBinFilesUseCaseProvider;

  public DocumentsStore_Factory(Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ApiProvider<TsoDocumentsApi, TsoAuth>> tsoDocumentsApiProvider,
      Provider<CreateInternalBinFileUseCase> createInternalBinFileUseCaseProvider,
      Provider<GetInternalBinFileUseCase> getInternalBinFileUseCaseProvider,
      Provider<DeleteAllInternalBinFilesUseCase> deleteAllInternalBinFilesUseCaseProvider) {
    this.currentTimeProvider = currentTimeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.tsoDocumentsApiProvider = tsoDocumentsApiProvider;
    this.createInternalBinFileUseCaseProvider = createInternalBinFileUseCaseProvider;
    this.getInternalBinFileUseCaseProvider = getInternalBinFileUseCaseProvider;
    this.deleteAllInternalBinFilesUseCaseProvider = deleteAllInternalBinFilesUseCaseProvider;
  }

  // Each call resolves all six providers again and constructs a new DocumentsStore. Nothing here
  // caches the result, so any sharing of one store has to come from whatever wraps this factory.
  @Override
  public DocumentsStore get() {
    return newInstance(currentTimeProvider.get(), dispatcherProvider.get(), tsoDocumentsApiProvider.get(), createInternalBinFileUseCaseProvider.get(), getInternalBinFileUseCaseProvider.get(), deleteAllInternalBinFilesUseCaseProvider.get());
  }

  // Static entry point equivalent to the constructor. It does no null checks, so a null provider
  // only fails later, when get() dereferences it.
  public static DocumentsStore_Factory create(Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ApiProvider<TsoDocumentsApi, TsoAuth>> tsoDocumentsApiProvider,
      Provider<CreateInternalBinFileUseCase> createInternalBinFileUseCaseProvider,
      Provider<GetInternalBinFileUseCase> getInternalBinFileUseCaseProvider,
      Provider<DeleteAllInternalBinFilesUseCase> deleteAllInternalBinFilesUseCaseProvider) {
    return new DocumentsStore_Factory(currentTimeProvider, dispatcherProvider, tsoDocumentsApiProvider, createInternalBinFileUseCaseProvider, getInternalBinFileUseCaseProvider, deleteAllInternalBinFilesUseCaseProvider);
  }

  // Builds the store directly from resolved dependencies and bypasses the providers. The parameter
  // order matches the DocumentsStore constructor, so reordering one side means reordering the
  // other.
  public static DocumentsStore newInstance(CurrentTimeProvider currentTimeProvider,
      CoroutineDispatcher dispatcher, ApiProvider<TsoDocumentsApi, TsoAuth> tsoDocumentsApiProvider,
      CreateInternalBinFileUseCase createInternalBinFileUseCase,
      GetInternalBinFileUseCase getInternalBinFileUseCase,
      DeleteAllInternalBinFilesUseCase deleteAllInternalBinFilesUseCase) {
    return new DocumentsStore(currentTimeProvider, dispatcher, tsoDocumentsApiProvider, createInternalBinFileUseCase, getInternalBinFileUseCase, deleteAllInternalBinFilesUseCase);
  }
}

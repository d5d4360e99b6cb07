/*
 * Supplies UploadAttachmentUseCase instances built from a coroutine dispatcher, the development
 * review store and a GetMimeTypeFromFileUseCase from the template UI package. The constructor and
 * create store the three Provider handles without resolving them. get() then resolves each one and
 * forwards the values to newInstance, which invokes the use case constructor.
 */
package com.talsatec.feature.developmentreview.usecase;

import com.talsatec.feature.developmentreview.data.network.api.IDevelopmentReviewStore;
import com.talsatec.views.templateui.usecase.GetMimeTypeFromFileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UploadAttachmentUseCase_Factory implements Factory<UploadAttachmentUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<IDevelopmentReviewStore> developmentReviewStoreProvider;

  /**
   * The MIME-type use case comes from another package. It is resolved through its Provider only
   * when get() builds an upload use case.
   */
  private final Provider<GetMimeTypeFromFileUseCase> getMimeTypeFromFileUseCaseProvider;

  public UploadAttachmentUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IDevelopmentReviewStore> developmentReviewStoreProvider,
      Provider<GetMimeTypeFromFileUseCase> getMimeTypeFromFileUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.developmentReviewStoreProvider = developmentReviewStoreProvider;
    this.getMimeTypeFromFileUseCaseProvider = getMimeTypeFromFileUseCaseProvider;
  }

  @Override
  public UploadAttachmentUseCase get() {
    // Each call resolves the dispatcher, store and MIME-type use case in that order, then
    // constructs a new upload use case. This factory holds no instance to hand back on later
    // calls.
    return newInstance(dispatcherProvider.get(), developmentReviewStoreProvider.get(), getMimeTypeFromFileUseCaseProvider.get());
  }

  public static UploadAttachmentUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IDevelopmentReviewStore> developmentReviewStoreProvider,
      Provider<GetMimeTypeFromFileUseCase> getMimeTypeFromFileUseCaseProvider) {
    return new UploadAttachmentUseCase_Factory(dispatcherProvider, developmentReviewStoreProvider, getMimeTypeFromFileUseCaseProvider);
  }

  public static UploadAttachmentUseCase newInstance(CoroutineDispatcher dispatcher,
      IDevelopmentReviewStore developmentReviewStore,
      GetMimeTypeFromFileUseCase getMimeTypeFromFileUseCase) {
    return new UploadAttachmentUseCase(dispatcher, developmentReviewStore, getMimeTypeFromFileUseCase);
  }
}

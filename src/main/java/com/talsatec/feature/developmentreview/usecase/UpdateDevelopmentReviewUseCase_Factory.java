/*
 * Builds UpdateDevelopmentReviewUseCase from a coroutine dispatcher, the development review store
 * and an UploadAttachmentUseCase. The factory holds only Provider handles. On get(), the upload
 * use case is obtained from its provider along with the other two, and all three go to
 * newInstance, which calls the constructor. Nothing is reused between calls within this class.
 */
package com.talsatec.feature.developmentreview.usecase;

import com.talsatec.feature.developmentreview.data.network.api.IDevelopmentReviewStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UpdateDevelopmentReviewUseCase_Factory implements Factory<UpdateDevelopmentReviewUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<IDevelopmentReviewStore> developmentReviewStoreProvider;

  /**
   * The upload use case is injected here as a dependency of the update use case. It is requested
   * fresh from this provider each time get() runs.
   */
  private final Provider<UploadAttachmentUseCase> uploadAttachmentUseCaseProvider;

  public UpdateDevelopmentReviewUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IDevelopmentReviewStore> developmentReviewStoreProvider,
      Provider<UploadAttachmentUseCase> uploadAttachmentUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.developmentReviewStoreProvider = developmentReviewStoreProvider;
    this.uploadAttachmentUseCaseProvider = uploadAttachmentUseCaseProvider;
  }

  @Override
  public UpdateDevelopmentReviewUseCase get() {
    // Resolution runs dispatcher, then store, then upload use case. Any failure there means no
    // update use case is built.
    return newInstance(dispatcherProvider.get(), developmentReviewStoreProvider.get(), uploadAttachmentUseCaseProvider.get());
  }

  public static UpdateDevelopmentReviewUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IDevelopmentReviewStore> developmentReviewStoreProvider,
      Provider<UploadAttachmentUseCase> uploadAttachmentUseCaseProvider) {
    return new UpdateDevelopmentReviewUseCase_Factory(dispatcherProvider, developmentReviewStoreProvider, uploadAttachmentUseCaseProvider);
  }

  public static UpdateDevelopmentReviewUseCase newInstance(CoroutineDispatcher dispatcher,
      IDevelopmentReviewStore developmentReviewStore,
      UploadAttachmentUseCase uploadAttachmentUseCase) {
    return new UpdateDevelopmentReviewUseCase(dispatcher, developmentReviewStore, uploadAttachmentUseCase);
  }
}

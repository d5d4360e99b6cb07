/*
 * Builds CreateDevelopmentReviewUseCase for Dagger from three providers: a CoroutineDispatcher,
 * the IDevelopmentReviewStore and an UploadAttachmentUseCase. create stores the providers, get
 * resolves them, and newInstance calls the use case constructor, so a caller that already holds
 * the instances can skip the providers.
 */
package com.talsatec.feature.developmentreview.usecase;

import com.talsatec.feature.developmentreview.data.network.api.IDevelopmentReviewStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CreateDevelopmentReviewUseCase_Factory implements Factory<CreateDevelopmentReviewUseCase> {
  /**
   * The fields keep providers rather than resolved values, so dependencies are fetched only when
   * get runs.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<IDevelopmentReviewStore> developmentReviewStoreProvider;

  private final Provider<UploadAttachmentUseCase> uploadAttachmentUseCaseProvider;

  public CreateDevelopmentReviewUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IDevelopmentReviewStore> developmentReviewStoreProvider,
      Provider<UploadAttachmentUseCase> uploadAttachmentUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.developmentReviewStoreProvider = developmentReviewStoreProvider;
    this.uploadAttachmentUseCaseProvider = uploadAttachmentUseCaseProvider;
  }

  @Override
  public CreateDevelopmentReviewUseCase get() {
    // All three providers are resolved on every call, in constructor order, and each call returns
    // a new use case unless the caller caches it.
    return newInstance(dispatcherProvider.get(), developmentReviewStoreProvider.get(), uploadAttachmentUseCaseProvider.get());
  }

  public static CreateDevelopmentReviewUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IDevelopmentReviewStore> developmentReviewStoreProvider,
      Provider<UploadAttachmentUseCase> uploadAttachmentUseCaseProvider) {
    return new CreateDevelopmentReviewUseCase_Factory(dispatcherProvider, developmentReviewStoreProvider, uploadAttachmentUseCaseProvider);
  }

  /**
   * The argument order must match the use case constructor: dispatcher, store, then the upload use
   * case.
   */
  public static CreateDevelopmentReviewUseCase newInstance(CoroutineDispatcher dispatcher,
      IDevelopmentReviewStore developmentReviewStore,
      UploadAttachmentUseCase uploadAttachmentUseCase) {
    return new CreateDevelopmentReviewUseCase(dispatcher, developmentReviewStore, uploadAttachmentUseCase);
  }
}

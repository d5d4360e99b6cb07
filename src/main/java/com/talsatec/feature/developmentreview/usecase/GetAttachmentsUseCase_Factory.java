/*
 * Produces GetAttachmentsUseCase for Dagger from a CoroutineDispatcher provider and an
 * IDevelopmentReviewStore provider; get resolves both and passes them to newInstance.
 */
package com.talsatec.feature.developmentreview.usecase;

import com.talsatec.feature.developmentreview.data.network.api.IDevelopmentReviewStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetAttachmentsUseCase_Factory implements Factory<GetAttachmentsUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<IDevelopmentReviewStore> developmentReviewStoreProvider;

  public GetAttachmentsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IDevelopmentReviewStore> developmentReviewStoreProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.developmentReviewStoreProvider = developmentReviewStoreProvider;
  }

  @Override
  public GetAttachmentsUseCase get() {
    // Both providers are resolved on each call, dispatcher first, so every get returns a
    // separately built use case.
    return newInstance(dispatcherProvider.get(), developmentReviewStoreProvider.get());
  }

  /**
   * create returns a new factory each time, unlike the dependency-free mapping manager factory,
   * which reuses one holder instance.
   */
  public static GetAttachmentsUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IDevelopmentReviewStore> developmentReviewStoreProvider) {
    return new GetAttachmentsUseCase_Factory(dispatcherProvider, developmentReviewStoreProvider);
  }

  /**
   * This can be used without providers when the dispatcher and store are already in hand.
   */
  public static GetAttachmentsUseCase newInstance(CoroutineDispatcher dispatcher,
      IDevelopmentReviewStore developmentReviewStore) {
    return new GetAttachmentsUseCase(dispatcher, developmentReviewStore);
  }
}

/*
 * Creates GetVideosUseCase objects from a coroutine dispatcher and the development review store,
 * kept as Provider handles until needed. get() resolves the dispatcher first and then the store,
 * and passes both to newInstance, which runs the constructor. Every get() returns a separate use
 * case.
 */
package com.talsatec.feature.developmentreview.usecase;

import com.talsatec.feature.developmentreview.data.network.api.IDevelopmentReviewStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetVideosUseCase_Factory implements Factory<GetVideosUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<IDevelopmentReviewStore> developmentReviewStoreProvider;

  public GetVideosUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IDevelopmentReviewStore> developmentReviewStoreProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.developmentReviewStoreProvider = developmentReviewStoreProvider;
  }

  @Override
  public GetVideosUseCase get() {
    return newInstance(dispatcherProvider.get(), developmentReviewStoreProvider.get());
  }

  public static GetVideosUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IDevelopmentReviewStore> developmentReviewStoreProvider) {
    return new GetVideosUseCase_Factory(dispatcherProvider, developmentReviewStoreProvider);
  }

  /**
   * Bypasses the providers entirely. The dispatcher comes first, followed by the store, matching
   * the use case constructor.
   */
  public static GetVideosUseCase newInstance(CoroutineDispatcher dispatcher,
      IDevelopmentReviewStore developmentReviewStore) {
    return new GetVideosUseCase(dispatcher, developmentReviewStore);
  }
}

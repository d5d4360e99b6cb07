/*
 * Builds GetKalturaTokenUseCase from a coroutine dispatcher and the development review store. The
 * two Provider handles are saved at construction. get() resolves both in field order and passes
 * them to newInstance, which calls the use case constructor. Each get() therefore returns a new
 * use case, even when both providers hand back the same dependency objects.
 */
package com.talsatec.feature.developmentreview.usecase;

import com.talsatec.feature.developmentreview.data.network.api.IDevelopmentReviewStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetKalturaTokenUseCase_Factory implements Factory<GetKalturaTokenUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<IDevelopmentReviewStore> developmentReviewStoreProvider;

  public GetKalturaTokenUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IDevelopmentReviewStore> developmentReviewStoreProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.developmentReviewStoreProvider = developmentReviewStoreProvider;
  }

  @Override
  public GetKalturaTokenUseCase get() {
    // The store is requested after the dispatcher. If the dispatcher provider throws, the store
    // provider is never asked.
    return newInstance(dispatcherProvider.get(), developmentReviewStoreProvider.get());
  }

  public static GetKalturaTokenUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IDevelopmentReviewStore> developmentReviewStoreProvider) {
    return new GetKalturaTokenUseCase_Factory(dispatcherProvider, developmentReviewStoreProvider);
  }

  public static GetKalturaTokenUseCase newInstance(CoroutineDispatcher dispatcher,
      IDevelopmentReviewStore developmentReviewStore) {
    return new GetKalturaTokenUseCase(dispatcher, developmentReviewStore);
  }
}

/*
 * Creates GetDevelopmentReviewTypesUseCase objects from a coroutine dispatcher and the development
 * review store, both held as Provider handles. create and the constructor only store the handles.
 * get resolves both and passes them to newInstance, which calls the use case constructor, so every
 * get yields a new use case.
 */
package com.talsatec.feature.developmentreview.usecase;

import com.talsatec.feature.developmentreview.data.network.api.IDevelopmentReviewStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetDevelopmentReviewTypesUseCase_Factory implements Factory<GetDevelopmentReviewTypesUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<IDevelopmentReviewStore> developmentReviewStoreProvider;

  public GetDevelopmentReviewTypesUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IDevelopmentReviewStore> developmentReviewStoreProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.developmentReviewStoreProvider = developmentReviewStoreProvider;
  }

  @Override
  public GetDevelopmentReviewTypesUseCase get() {
    // The dispatcher provider is queried before the store provider. An exception from either
    // aborts construction.
    return newInstance(dispatcherProvider.get(), developmentReviewStoreProvider.get());
  }

  public static GetDevelopmentReviewTypesUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IDevelopmentReviewStore> developmentReviewStoreProvider) {
    return new GetDevelopmentReviewTypesUseCase_Factory(dispatcherProvider, developmentReviewStoreProvider);
  }

  public static GetDevelopmentReviewTypesUseCase newInstance(CoroutineDispatcher dispatcher,
      IDevelopmentReviewStore developmentReviewStore) {
    return new GetDevelopmentReviewTypesUseCase(dispatcher, developmentReviewStore);
  }
}

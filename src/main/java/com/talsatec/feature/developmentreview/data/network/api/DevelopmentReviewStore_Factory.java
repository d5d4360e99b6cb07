/*
 * Builds DevelopmentReviewStore instances for Dagger from a coroutine dispatcher and an
 * ApiProvider that pairs DevelopmentReviewApi with TsoAuth. The constructor keeps the two
 * providers, and the static create method is the entry that wraps them. get resolves both
 * providers on every call and forwards the values to newInstance. newInstance also lets callers
 * build a store directly from ready values without going through providers.
 */
package com.talsatec.feature.developmentreview.data.network.api;

import com.talsatec.network.api.session.model.TsoAuth;
import com.talsatec.network.common.api.ApiProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DevelopmentReviewStore_Factory implements Factory<DevelopmentReviewStore> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ApiProvider<DevelopmentReviewApi, TsoAuth>> developmentReviewApiProvider;

  public DevelopmentReviewStore_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ApiProvider<DevelopmentReviewApi, TsoAuth>> developmentReviewApiProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.developmentReviewApiProvider = developmentReviewApiProvider;
  }

  @Override
  public DevelopmentReviewStore get() {
    // The dispatcher provider is asked before the API provider, and both are asked again on every
    // call rather than cached in the factory.
    return newInstance(dispatcherProvider.get(), developmentReviewApiProvider.get());
  }

  public static DevelopmentReviewStore_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ApiProvider<DevelopmentReviewApi, TsoAuth>> developmentReviewApiProvider) {
    return new DevelopmentReviewStore_Factory(dispatcherProvider, developmentReviewApiProvider);
  }

  public static DevelopmentReviewStore newInstance(CoroutineDispatcher dispatcher,
      ApiProvider<DevelopmentReviewApi, TsoAuth> developmentReviewApi) {
    return new DevelopmentReviewStore(dispatcher, developmentReviewApi);
  }
}

/*
 * Produces GetDevelopmentReviewsUseCase objects from a coroutine dispatcher, the development
 * review store and string resources. Dagger calls create or the constructor once to hold the three
 * Provider handles, then calls get() whenever an instance is needed. get() resolves each handle
 * and delegates to newInstance, which runs the constructor. Nothing is cached here, so each
 * request gets its own use case.
 */
package com.talsatec.feature.developmentreview.usecase;

import com.talsatec.feature.developmentreview.data.network.api.IDevelopmentReviewStore;
import com.talsatec.views.common.resources.StringResourcesUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetDevelopmentReviewsUseCase_Factory implements Factory<GetDevelopmentReviewsUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<IDevelopmentReviewStore> developmentReviewStoreProvider;

  private final Provider<StringResourcesUtil> stringResourcesUtilProvider;

  public GetDevelopmentReviewsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IDevelopmentReviewStore> developmentReviewStoreProvider,
      Provider<StringResourcesUtil> stringResourcesUtilProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.developmentReviewStoreProvider = developmentReviewStoreProvider;
    this.stringResourcesUtilProvider = stringResourcesUtilProvider;
  }

  @Override
  public GetDevelopmentReviewsUseCase get() {
    // Resolves the dispatcher, store and strings in that order. A provider that fails stops the
    // build before any constructor runs.
    return newInstance(dispatcherProvider.get(), developmentReviewStoreProvider.get(), stringResourcesUtilProvider.get());
  }

  public static GetDevelopmentReviewsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IDevelopmentReviewStore> developmentReviewStoreProvider,
      Provider<StringResourcesUtil> stringResourcesUtilProvider) {
    return new GetDevelopmentReviewsUseCase_Factory(dispatcherProvider, developmentReviewStoreProvider, stringResourcesUtilProvider);
  }

  /**
   * Direct construction path for callers holding ready dependencies. It never touches the stored
   * providers.
   */
  public static GetDevelopmentReviewsUseCase newInstance(CoroutineDispatcher dispatcher,
      IDevelopmentReviewStore developmentReviewStore, StringResourcesUtil stringResourcesUtil) {
    return new GetDevelopmentReviewsUseCase(dispatcher, developmentReviewStore, stringResourcesUtil);
  }
}

/*
 * Builds GetDevelopmentReviewFiltersUseCase for Dagger from three providers: a
 * CoroutineDispatcher, the IDevelopmentReviewStore and a StringResourcesUtil. create and the
 * constructor store the providers, get resolves them, and newInstance performs the construction,
 * which keeps the argument order fixed in one place.
 */
package com.talsatec.feature.developmentreview.usecase;

import com.talsatec.feature.developmentreview.data.network.api.IDevelopmentReviewStore;
import com.talsatec.views.common.resources.StringResourcesUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetDevelopmentReviewFiltersUseCase_Factory implements Factory<GetDevelopmentReviewFiltersUseCase> {
  /**
   * All three provider fields are final and assigned once, and none is called until get runs.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<IDevelopmentReviewStore> developmentReviewStoreProvider;

  private final Provider<StringResourcesUtil> stringResourcesUtilProvider;

  public GetDevelopmentReviewFiltersUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IDevelopmentReviewStore> developmentReviewStoreProvider,
      Provider<StringResourcesUtil> stringResourcesUtilProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.developmentReviewStoreProvider = developmentReviewStoreProvider;
    this.stringResourcesUtilProvider = stringResourcesUtilProvider;
  }

  @Override
  public GetDevelopmentReviewFiltersUseCase get() {
    // The dispatcher, store and string resources are resolved in that order on every call, so two
    // calls give two use cases; an exception from any provider aborts the build.
    return newInstance(dispatcherProvider.get(), developmentReviewStoreProvider.get(), stringResourcesUtilProvider.get());
  }

  public static GetDevelopmentReviewFiltersUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IDevelopmentReviewStore> developmentReviewStoreProvider,
      Provider<StringResourcesUtil> stringResourcesUtilProvider) {
    return new GetDevelopmentReviewFiltersUseCase_Factory(dispatcherProvider, developmentReviewStoreProvider, stringResourcesUtilProvider);
  }

  /**
   * The order matches get: dispatcher, store, then string resources.
   */
  public static GetDevelopmentReviewFiltersUseCase newInstance(CoroutineDispatcher dispatcher,
      IDevelopmentReviewStore developmentReviewStore,
      StringResourcesUtil stringResourcesUtil) {
    return new GetDevelopmentReviewFiltersUseCase(dispatcher, developmentReviewStore, stringResourcesUtil);
  }
}

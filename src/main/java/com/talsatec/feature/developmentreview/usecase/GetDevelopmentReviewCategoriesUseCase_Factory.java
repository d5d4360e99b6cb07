/*
 * Builds GetDevelopmentReviewCategoriesUseCase for Dagger from a CoroutineDispatcher and a
 * StringResourcesUtil, with no store dependency. get resolves both providers and forwards them to
 * newInstance.
 */
package com.talsatec.feature.developmentreview.usecase;

import com.talsatec.views.common.resources.StringResourcesUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetDevelopmentReviewCategoriesUseCase_Factory implements Factory<GetDevelopmentReviewCategoriesUseCase> {
  /**
   * The fields hold providers rather than instances, so each get obtains whatever the binding
   * currently supplies.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<StringResourcesUtil> stringResourcesUtilProvider;

  public GetDevelopmentReviewCategoriesUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<StringResourcesUtil> stringResourcesUtilProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.stringResourcesUtilProvider = stringResourcesUtilProvider;
  }

  @Override
  public GetDevelopmentReviewCategoriesUseCase get() {
    // The dispatcher comes first and the string resources second, matching the use case
    // constructor; each call makes a new use case.
    return newInstance(dispatcherProvider.get(), stringResourcesUtilProvider.get());
  }

  public static GetDevelopmentReviewCategoriesUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<StringResourcesUtil> stringResourcesUtilProvider) {
    return new GetDevelopmentReviewCategoriesUseCase_Factory(dispatcherProvider, stringResourcesUtilProvider);
  }

  /**
   * This static entry point skips the providers for callers that already hold both dependencies.
   */
  public static GetDevelopmentReviewCategoriesUseCase newInstance(CoroutineDispatcher dispatcher,
      StringResourcesUtil stringResourcesUtil) {
    return new GetDevelopmentReviewCategoriesUseCase(dispatcher, stringResourcesUtil);
  }
}

/*
 * Builds GetDevelopmentReviewGroupFieldsUseCase instances, wiring in a coroutine dispatcher, a
 * GetDevelopmentReviewFieldStateUseCase and string resources. The three Provider handles are kept
 * untouched until get() runs. At that point the field-state use case is also obtained from its
 * Provider, so its own construction happens only then. get() then hands the resolved values to
 * newInstance, which calls the constructor.
 */
package com.talsatec.feature.developmentreview.usecase;

import com.talsatec.views.common.resources.StringResourcesUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetDevelopmentReviewGroupFieldsUseCase_Factory implements Factory<GetDevelopmentReviewGroupFieldsUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * This dependency is another use case from the same package rather than the store, and each
   * get() asks this provider for it.
   */
  private final Provider<GetDevelopmentReviewFieldStateUseCase> getDevelopmentReviewFieldStateUseCaseProvider;

  private final Provider<StringResourcesUtil> stringResourcesUtilProvider;

  public GetDevelopmentReviewGroupFieldsUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<GetDevelopmentReviewFieldStateUseCase> getDevelopmentReviewFieldStateUseCaseProvider,
      Provider<StringResourcesUtil> stringResourcesUtilProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.getDevelopmentReviewFieldStateUseCaseProvider = getDevelopmentReviewFieldStateUseCaseProvider;
    this.stringResourcesUtilProvider = stringResourcesUtilProvider;
  }

  @Override
  public GetDevelopmentReviewGroupFieldsUseCase get() {
    // Java evaluates these arguments left to right, so providers are queried as dispatcher,
    // field-state use case, then strings. If one throws, the later ones are not queried and no use
    // case is returned.
    return newInstance(dispatcherProvider.get(), getDevelopmentReviewFieldStateUseCaseProvider.get(), stringResourcesUtilProvider.get());
  }

  public static GetDevelopmentReviewGroupFieldsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<GetDevelopmentReviewFieldStateUseCase> getDevelopmentReviewFieldStateUseCaseProvider,
      Provider<StringResourcesUtil> stringResourcesUtilProvider) {
    return new GetDevelopmentReviewGroupFieldsUseCase_Factory(dispatcherProvider, getDevelopmentReviewFieldStateUseCaseProvider, stringResourcesUtilProvider);
  }

  public static GetDevelopmentReviewGroupFieldsUseCase newInstance(CoroutineDispatcher dispatcher,
      GetDevelopmentReviewFieldStateUseCase getDevelopmentReviewFieldStateUseCase,
      StringResourcesUtil stringResourcesUtil) {
    return new GetDevelopmentReviewGroupFieldsUseCase(dispatcher, getDevelopmentReviewFieldStateUseCase, stringResourcesUtil);
  }
}

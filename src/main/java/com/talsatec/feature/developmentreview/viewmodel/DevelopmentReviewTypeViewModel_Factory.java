/*
 * Builds DevelopmentReviewTypeViewModel instances, which need only a types use case. It implements
 * Dagger's Factory interface, so the graph can call get with no arguments. Each get resolves the
 * use case from the stored provider and passes it to newInstance, which calls the constructor.
 */
package com.talsatec.feature.developmentreview.viewmodel;

import com.talsatec.feature.developmentreview.usecase.GetDevelopmentReviewTypesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevelopmentReviewTypeViewModel_Factory implements Factory<DevelopmentReviewTypeViewModel> {
  private final Provider<GetDevelopmentReviewTypesUseCase> getDevelopmentReviewTypesUseCaseProvider;

  public DevelopmentReviewTypeViewModel_Factory(
      Provider<GetDevelopmentReviewTypesUseCase> getDevelopmentReviewTypesUseCaseProvider) {
    this.getDevelopmentReviewTypesUseCaseProvider = getDevelopmentReviewTypesUseCaseProvider;
  }

  /**
   * No runtime arguments are needed, so this fits the plain Factory contract. The other view model
   * factories in this package, by contrast, take ids or flags.
   */
  @Override
  public DevelopmentReviewTypeViewModel get() {
    return newInstance(getDevelopmentReviewTypesUseCaseProvider.get());
  }

  /**
   * Only stores the provider; the use case is not resolved here.
   */
  public static DevelopmentReviewTypeViewModel_Factory create(
      Provider<GetDevelopmentReviewTypesUseCase> getDevelopmentReviewTypesUseCaseProvider) {
    return new DevelopmentReviewTypeViewModel_Factory(getDevelopmentReviewTypesUseCaseProvider);
  }

  public static DevelopmentReviewTypeViewModel newInstance(
      GetDevelopmentReviewTypesUseCase getDevelopmentReviewTypesUseCase) {
    return new DevelopmentReviewTypeViewModel(getDevelopmentReviewTypesUseCase);
  }
}

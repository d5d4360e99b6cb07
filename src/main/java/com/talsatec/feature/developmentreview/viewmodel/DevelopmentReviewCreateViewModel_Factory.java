/*
 * Builds DevelopmentReviewCreateViewModel objects by combining three stored use-case providers
 * with an active team id given at call time. The constructor and create only keep the providers.
 * Each get pulls one value from every provider and passes them, with the id last, to newInstance,
 * which is the only place the view model constructor is called. Whether a provider returns the
 * same use case each time depends on how it was bound, not on this class.
 */
package com.talsatec.feature.developmentreview.viewmodel;

import com.talsatec.feature.developmentreview.usecase.CreateDevelopmentReviewUseCase;
import com.talsatec.feature.developmentreview.usecase.GetDevelopmentReviewCreateTemplateUseCase;
import com.talsatec.network.tso.usecase.GetPlayerIdUseCase;

import javax.inject.Provider;

public final class DevelopmentReviewCreateViewModel_Factory {
  private final Provider<GetDevelopmentReviewCreateTemplateUseCase> getDevelopmentReviewCreateTemplateUseCaseProvider;

  private final Provider<CreateDevelopmentReviewUseCase> createDevelopmentReviewUseCaseProvider;

  private final Provider<GetPlayerIdUseCase> getPlayerIdUseCaseProvider;

  public DevelopmentReviewCreateViewModel_Factory(
      Provider<GetDevelopmentReviewCreateTemplateUseCase> getDevelopmentReviewCreateTemplateUseCaseProvider,
      Provider<CreateDevelopmentReviewUseCase> createDevelopmentReviewUseCaseProvider,
      Provider<GetPlayerIdUseCase> getPlayerIdUseCaseProvider) {
    this.getDevelopmentReviewCreateTemplateUseCaseProvider = getDevelopmentReviewCreateTemplateUseCaseProvider;
    this.createDevelopmentReviewUseCaseProvider = createDevelopmentReviewUseCaseProvider;
    this.getPlayerIdUseCaseProvider = getPlayerIdUseCaseProvider;
  }

  /**
   * The argument order must match the view model constructor: template use case, create use case,
   * player id use case, then the team id. Changing the constructor requires changing this call to
   * match.
   */
  public DevelopmentReviewCreateViewModel get(long activeTeamId) {
    return newInstance(getDevelopmentReviewCreateTemplateUseCaseProvider.get(), createDevelopmentReviewUseCaseProvider.get(), getPlayerIdUseCaseProvider.get(), activeTeamId);
  }

  /**
   * A static alternative to the constructor. It calls no provider, so no use case is resolved
   * until get runs.
   */
  public static DevelopmentReviewCreateViewModel_Factory create(
      Provider<GetDevelopmentReviewCreateTemplateUseCase> getDevelopmentReviewCreateTemplateUseCaseProvider,
      Provider<CreateDevelopmentReviewUseCase> createDevelopmentReviewUseCaseProvider,
      Provider<GetPlayerIdUseCase> getPlayerIdUseCaseProvider) {
    return new DevelopmentReviewCreateViewModel_Factory(getDevelopmentReviewCreateTemplateUseCaseProvider, createDevelopmentReviewUseCaseProvider, getPlayerIdUseCaseProvider);
  }

  /**
   * Builds the view model directly from use cases that are already resolved, without going through
   * any provider.
   */
  public static DevelopmentReviewCreateViewModel newInstance(
      GetDevelopmentReviewCreateTemplateUseCase getDevelopmentReviewCreateTemplateUseCase,
      CreateDevelopmentReviewUseCase createDevelopmentReviewUseCase,
      GetPlayerIdUseCase getPlayerIdUseCase, long activeTeamId) {
    return new DevelopmentReviewCreateViewModel(getDevelopmentReviewCreateTemplateUseCase, createDevelopmentReviewUseCase, getPlayerIdUseCase, activeTeamId);
  }
}

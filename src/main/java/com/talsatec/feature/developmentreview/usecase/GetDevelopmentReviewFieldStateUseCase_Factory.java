/*
 * Provides GetDevelopmentReviewFieldStateUseCase to Dagger from a single dependency, a provider of
 * DevelopmentReviewStateMappingManager.
 */
package com.talsatec.feature.developmentreview.usecase;

import com.talsatec.feature.developmentreview.mapping.DevelopmentReviewStateMappingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDevelopmentReviewFieldStateUseCase_Factory implements Factory<GetDevelopmentReviewFieldStateUseCase> {
  /**
   * When this provider is DevelopmentReviewStateMappingManager_Factory, each get makes a fresh
   * manager, so each use case receives its own manager.
   */
  private final Provider<DevelopmentReviewStateMappingManager> developmentReviewStateMappingManagerProvider;

  public GetDevelopmentReviewFieldStateUseCase_Factory(
      Provider<DevelopmentReviewStateMappingManager> developmentReviewStateMappingManagerProvider) {
    this.developmentReviewStateMappingManagerProvider = developmentReviewStateMappingManagerProvider;
  }

  @Override
  public GetDevelopmentReviewFieldStateUseCase get() {
    // No dispatcher is passed here, unlike most use cases in this package; the use case receives
    // only the mapping manager.
    return newInstance(developmentReviewStateMappingManagerProvider.get());
  }

  public static GetDevelopmentReviewFieldStateUseCase_Factory create(
      Provider<DevelopmentReviewStateMappingManager> developmentReviewStateMappingManagerProvider) {
    return new GetDevelopmentReviewFieldStateUseCase_Factory(developmentReviewStateMappingManagerProvider);
  }

  /**
   * This builds the use case straight from a manager that is already in hand.
   */
  public static GetDevelopmentReviewFieldStateUseCase newInstance(
      DevelopmentReviewStateMappingManager developmentReviewStateMappingManager) {
    return new GetDevelopmentReviewFieldStateUseCase(developmentReviewStateMappingManager);
  }
}

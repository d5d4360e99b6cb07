/*
 * Creates DevelopmentReviewEditViewModel objects from two runtime longs, a review id and a
 * last-update value, plus three use cases resolved through stored providers. get draws a value
 * from each provider on every call and forwards everything to newInstance, which calls the
 * constructor. Unlike the create-screen factory, the runtime arguments come first in the
 * constructor call, ahead of the use cases.
 */
package com.talsatec.feature.developmentreview.viewmodel;

import com.talsatec.feature.developmentreview.usecase.GetDevelopmentReviewUseCase;
import com.talsatec.feature.developmentreview.usecase.GetKalturaTokenUseCase;
import com.talsatec.feature.developmentreview.usecase.UpdateDevelopmentReviewUseCase;

import javax.inject.Provider;

public final class DevelopmentReviewEditViewModel_Factory {
  private final Provider<GetDevelopmentReviewUseCase> getDevelopmentReviewUseCaseProvider;

  private final Provider<UpdateDevelopmentReviewUseCase> updateDevelopmentReviewUseCaseProvider;

  private final Provider<GetKalturaTokenUseCase> getKalturaTokenUseCaseProvider;

  public DevelopmentReviewEditViewModel_Factory(
      Provider<GetDevelopmentReviewUseCase> getDevelopmentReviewUseCaseProvider,
      Provider<UpdateDevelopmentReviewUseCase> updateDevelopmentReviewUseCaseProvider,
      Provider<GetKalturaTokenUseCase> getKalturaTokenUseCaseProvider) {
    this.getDevelopmentReviewUseCaseProvider = getDevelopmentReviewUseCaseProvider;
    this.updateDevelopmentReviewUseCaseProvider = updateDevelopmentReviewUseCaseProvider;
    this.getKalturaTokenUseCaseProvider = getKalturaTokenUseCaseProvider;
  }

  /**
   * The two longs are positional and share a type, so the order developmentReviewId then
   * lastUpdate must match the constructor. No check here would catch a swap.
   */
  public DevelopmentReviewEditViewModel get(long developmentReviewId, long lastUpdate) {
    return newInstance(developmentReviewId, lastUpdate, getDevelopmentReviewUseCaseProvider.get(), updateDevelopmentReviewUseCaseProvider.get(), getKalturaTokenUseCaseProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static DevelopmentReviewEditViewModel_Factory create(
      Provider<GetDevelopmentReviewUseCase> getDevelopmentReviewUseCaseProvider,
      Provider<UpdateDevelopmentReviewUseCase> updateDevelopmentReviewUseCaseProvider,
      Provider<GetKalturaTokenUseCase> getKalturaTokenUseCaseProvider) {
    return new DevelopmentReviewEditViewModel_Factory(getDevelopmentReviewUseCaseProvider, updateDevelopmentReviewUseCaseProvider, getKalturaTokenUseCaseProvider);
  }

  /**
   * Builds the view model from use cases that are already resolved, without touching any provider.
   */
  public static DevelopmentReviewEditViewModel newInstance(long developmentReviewId,
      long lastUpdate, GetDevelopmentReviewUseCase getDevelopmentReviewUseCase,
      UpdateDevelopmentReviewUseCase updateDevelopmentReviewUseCase,
      GetKalturaTokenUseCase getKalturaTokenUseCase) {
    return new DevelopmentReviewEditViewModel(developmentReviewId, lastUpdate, getDevelopmentReviewUseCase, updateDevelopmentReviewUseCase, getKalturaTokenUseCase);
  }
}

/*
 * Creates DevelopmentReviewListViewModel objects from a boolean first-load flag plus five
 * dependencies: three review use cases, the player id use case and a string resources helper. The
 * constructor and create only keep the providers. Each get call pulls one value from every
 * provider and hands them, with the flag, to newInstance, which is the single place the view model
 * constructor is called. The flag leads the argument list, followed by the dependencies in the
 * same order as the fields.
 */
package com.talsatec.feature.developmentreview.viewmodel;

import com.talsatec.feature.developmentreview.usecase.GetDevelopmentReviewCategoriesUseCase;
import com.talsatec.feature.developmentreview.usecase.GetDevelopmentReviewFiltersUseCase;
import com.talsatec.feature.developmentreview.usecase.GetDevelopmentReviewsUseCase;
import com.talsatec.network.tso.usecase.GetPlayerIdUseCase;
import com.talsatec.views.common.resources.StringResourcesUtil;

import javax.inject.Provider;

public final class DevelopmentReviewListViewModel_Factory {
  private final Provider<GetDevelopmentReviewsUseCase> getDevelopmentReviewsUseCaseProvider;

  private final Provider<GetDevelopmentReviewFiltersUseCase> getDevelopmentReviewFiltersUseCaseProvider;

  private final Provider<GetDevelopmentReviewCategoriesUseCase> getDevelopmentReviewCategoriesUseCaseProvider;

  private final Provider<GetPlayerIdUseCase> getPlayerIdUseCaseProvider;

  /**
   * Resolved together with the use cases on every get, so each view model receives whatever
   * instance this provider yields at that moment.
   */
  private final Provider<StringResourcesUtil> stringResourcesUtilProvider;

  public DevelopmentReviewListViewModel_Factory(
      Provider<GetDevelopmentReviewsUseCase> getDevelopmentReviewsUseCaseProvider,
      Provider<GetDevelopmentReviewFiltersUseCase> getDevelopmentReviewFiltersUseCaseProvider,
      Provider<GetDevelopmentReviewCategoriesUseCase> getDevelopmentReviewCategoriesUseCaseProvider,
      Provider<GetPlayerIdUseCase> getPlayerIdUseCaseProvider,
      Provider<StringResourcesUtil> stringResourcesUtilProvider) {
    this.getDevelopmentReviewsUseCaseProvider = getDevelopmentReviewsUseCaseProvider;
    this.getDevelopmentReviewFiltersUseCaseProvider = getDevelopmentReviewFiltersUseCaseProvider;
    this.getDevelopmentReviewCategoriesUseCaseProvider = getDevelopmentReviewCategoriesUseCaseProvider;
    this.getPlayerIdUseCaseProvider = getPlayerIdUseCaseProvider;
    this.stringResourcesUtilProvider = stringResourcesUtilProvider;
  }

  /**
   * Providers are queried in field order: reviews, filters, categories, player id, then string
   * resources. Changing the constructor's parameter order requires changing this call to match.
   */
  public DevelopmentReviewListViewModel get(boolean isFirstLoad) {
    return newInstance(isFirstLoad, getDevelopmentReviewsUseCaseProvider.get(), getDevelopmentReviewFiltersUseCaseProvider.get(), getDevelopmentReviewCategoriesUseCaseProvider.get(), getPlayerIdUseCaseProvider.get(), stringResourcesUtilProvider.get());
  }

  /**
   * A static twin of the constructor; calling it resolves none of the providers.
   */
  public static DevelopmentReviewListViewModel_Factory create(
      Provider<GetDevelopmentReviewsUseCase> getDevelopmentReviewsUseCaseProvider,
      Provider<GetDevelopmentReviewFiltersUseCase> getDevelopmentReviewFiltersUseCaseProvider,
      Provider<GetDevelopmentReviewCategoriesUseCase> getDevelopmentReviewCategoriesUseCaseProvider,
      Provider<GetPlayerIdUseCase> getPlayerIdUseCaseProvider,
      Provider<StringResourcesUtil> stringResourcesUtilProvider) {
    return new DevelopmentReviewListViewModel_Factory(getDevelopmentReviewsUseCaseProvider, getDevelopmentReviewFiltersUseCaseProvider, getDevelopmentReviewCategoriesUseCaseProvider, getPlayerIdUseCaseProvider, stringResourcesUtilProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, without going through any
   * provider.
   */
  public static DevelopmentReviewListViewModel newInstance(boolean isFirstLoad,
      GetDevelopmentReviewsUseCase getDevelopmentReviewsUseCase,
      GetDevelopmentReviewFiltersUseCase getDevelopmentReviewFiltersUseCase,
      GetDevelopmentReviewCategoriesUseCase getDevelopmentReviewCategoriesUseCase,
      GetPlayerIdUseCase getPlayerIdUseCase, StringResourcesUtil stringResourcesUtil) {
    return new DevelopmentReviewListViewModel(isFirstLoad, getDevelopmentReviewsUseCase, getDevelopmentReviewFiltersUseCase, getDevelopmentReviewCategoriesUseCase, getPlayerIdUseCase, stringResourcesUtil);
  }
}

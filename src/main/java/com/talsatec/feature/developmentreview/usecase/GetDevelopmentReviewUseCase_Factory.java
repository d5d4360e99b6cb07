/*
 * Builds GetDevelopmentReviewUseCase from a coroutine dispatcher, the development review store,
 * string resources and a CreateSectionTypeGroupsUseCase. The four Provider handles are stored
 * without being resolved. Each get() asks every provider for a value in field order and passes the
 * results to newInstance, which invokes the use case constructor. The grouping use case is fetched
 * per build like the other dependencies, not kept in this factory.
 */
package com.talsatec.feature.developmentreview.usecase;

import com.talsatec.feature.developmentreview.data.network.api.IDevelopmentReviewStore;
import com.talsatec.views.common.resources.StringResourcesUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetDevelopmentReviewUseCase_Factory implements Factory<GetDevelopmentReviewUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<IDevelopmentReviewStore> developmentReviewStoreProvider;

  private final Provider<StringResourcesUtil> stringResourcesUtilProvider;

  /**
   * This field supplies a second use case that the review use case receives in its constructor.
   * This factory stores only the handle and does not build that use case itself.
   */
  private final Provider<CreateSectionTypeGroupsUseCase> createSectionTypeGroupsUseCaseProvider;

  public GetDevelopmentReviewUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IDevelopmentReviewStore> developmentReviewStoreProvider,
      Provider<StringResourcesUtil> stringResourcesUtilProvider,
      Provider<CreateSectionTypeGroupsUseCase> createSectionTypeGroupsUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.developmentReviewStoreProvider = developmentReviewStoreProvider;
    this.stringResourcesUtilProvider = stringResourcesUtilProvider;
    this.createSectionTypeGroupsUseCaseProvider = createSectionTypeGroupsUseCaseProvider;
  }

  @Override
  public GetDevelopmentReviewUseCase get() {
    // Four provider lookups happen on every call. With an unscoped binding, the store or grouping
    // use case can therefore differ between two use cases built here.
    return newInstance(dispatcherProvider.get(), developmentReviewStoreProvider.get(), stringResourcesUtilProvider.get(), createSectionTypeGroupsUseCaseProvider.get());
  }

  public static GetDevelopmentReviewUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IDevelopmentReviewStore> developmentReviewStoreProvider,
      Provider<StringResourcesUtil> stringResourcesUtilProvider,
      Provider<CreateSectionTypeGroupsUseCase> createSectionTypeGroupsUseCaseProvider) {
    return new GetDevelopmentReviewUseCase_Factory(dispatcherProvider, developmentReviewStoreProvider, stringResourcesUtilProvider, createSectionTypeGroupsUseCaseProvider);
  }

  /**
   * Parameter order must match the GetDevelopmentReviewUseCase constructor. get() and any direct
   * caller both rely on this single path to build the use case.
   */
  public static GetDevelopmentReviewUseCase newInstance(CoroutineDispatcher dispatcher,
      IDevelopmentReviewStore developmentReviewStore, StringResourcesUtil stringResourcesUtil,
      CreateSectionTypeGroupsUseCase createSectionTypeGroupsUseCase) {
    return new GetDevelopmentReviewUseCase(dispatcher, developmentReviewStore, stringResourcesUtil, createSectionTypeGroupsUseCase);
  }
}

/*
 * Supplies GetDevelopmentReviewFixturesUseCase objects to Dagger from four dependencies: a
 * coroutine dispatcher, the development review store, a current-time provider and string
 * resources. The constructor and create only store the Provider handles, and nothing is resolved
 * then. get() pulls one value from each Provider and passes them to newInstance in the order the
 * use case constructor expects. newInstance then runs that constructor.
 */
package com.talsatec.feature.developmentreview.usecase;

import com.talsatec.feature.common.utils.CurrentTimeProvider;
import com.talsatec.feature.developmentreview.data.network.api.IDevelopmentReviewStore;
import com.talsatec.views.common.resources.StringResourcesUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetDevelopmentReviewFixturesUseCase_Factory implements Factory<GetDevelopmentReviewFixturesUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<IDevelopmentReviewStore> developmentReviewStoreProvider;

  private final Provider<CurrentTimeProvider> currentTimeProvider;

  private final Provider<StringResourcesUtil> stringResourcesUtilProvider;

  public GetDevelopmentReviewFixturesUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IDevelopmentReviewStore> developmentReviewStoreProvider,
      Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<StringResourcesUtil> stringResourcesUtilProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.developmentReviewStoreProvider = developmentReviewStoreProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.stringResourcesUtilProvider = stringResourcesUtilProvider;
  }

  @Override
  public GetDevelopmentReviewFixturesUseCase get() {
    // Each call resolves all four providers again and builds a new use case, so this factory keeps
    // no instance of its own. Any sharing of the dispatcher or store comes from how those
    // providers are bound.
    return newInstance(dispatcherProvider.get(), developmentReviewStoreProvider.get(), currentTimeProvider.get(), stringResourcesUtilProvider.get());
  }

  public static GetDevelopmentReviewFixturesUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IDevelopmentReviewStore> developmentReviewStoreProvider,
      Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<StringResourcesUtil> stringResourcesUtilProvider) {
    return new GetDevelopmentReviewFixturesUseCase_Factory(dispatcherProvider, developmentReviewStoreProvider, currentTimeProvider, stringResourcesUtilProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the use case directly, without
   * going through any Provider.
   */
  public static GetDevelopmentReviewFixturesUseCase newInstance(CoroutineDispatcher dispatcher,
      IDevelopmentReviewStore developmentReviewStore, CurrentTimeProvider currentTimeProvider,
      StringResourcesUtil stringResourcesUtil) {
    return new GetDevelopmentReviewFixturesUseCase(dispatcher, developmentReviewStore, currentTimeProvider, stringResourcesUtil);
  }
}

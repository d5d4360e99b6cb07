/*
 * Builds a GetFormNavigationRootsUseCase from a coroutine dispatcher and an
 * OverviewMappingManager. create or the constructor stores the two providers, which are not read
 * until get runs. Each get reads both once, dispatcher first, and passes the values to
 * newInstance, which runs the constructor.
 */
package com.talsatec.feature.forms.usecase;

import com.talsatec.feature.forms.viewmodel.mapping.OverviewMappingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetFormNavigationRootsUseCase_Factory implements Factory<GetFormNavigationRootsUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // This is the same type that GetCachedStatesUseCase_Factory takes, so one OverviewMappingManager
  // provider can serve both factories.
  private final Provider<OverviewMappingManager> overviewMappingManagerProvider;

  public GetFormNavigationRootsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<OverviewMappingManager> overviewMappingManagerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.overviewMappingManagerProvider = overviewMappingManagerProvider;
  }

  @Override
  public GetFormNavigationRootsUseCase get() {
    return newInstance(dispatcherProvider.get(), overviewMappingManagerProvider.get());
  }

  public static GetFormNavigationRootsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<OverviewMappingManager> overviewMappingManagerProvider) {
    return new GetFormNavigationRootsUseCase_Factory(dispatcherProvider, overviewMappingManagerProvider);
  }

  public static GetFormNavigationRootsUseCase newInstance(CoroutineDispatcher dispatcher,
      OverviewMappingManager overviewMappingManager) {
    // Argument order follows the constructor's parameters.
    return new GetFormNavigationRootsUseCase(dispatcher, overviewMappingManager);
  }
}

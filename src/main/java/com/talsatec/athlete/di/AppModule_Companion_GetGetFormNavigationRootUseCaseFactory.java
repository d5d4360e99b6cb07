/*
 * Supplies a GetFormNavigationRootsUseCase built by
 * AppModule.Companion.getGetFormNavigationRootUseCase from a CoroutineDispatcher and an
 * OverviewMappingManager. get() resolves both dependencies and passes them to the static method,
 * which rejects a null result.
 */
package com.talsatec.athlete.di;

import com.talsatec.feature.forms.usecase.GetFormNavigationRootsUseCase;
import com.talsatec.feature.forms.viewmodel.mapping.OverviewMappingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppModule_Companion_GetGetFormNavigationRootUseCaseFactory implements Factory<GetFormNavigationRootsUseCase> {
  /**
   * Source of the dispatcher handed to the use case. It is called only when get() runs.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Source of the OverviewMappingManager passed as the module method's second argument.
   */
  private final Provider<OverviewMappingManager> overviewMappingManagerProvider;

  public AppModule_Companion_GetGetFormNavigationRootUseCaseFactory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<OverviewMappingManager> overviewMappingManagerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.overviewMappingManagerProvider = overviewMappingManagerProvider;
  }

  @Override
  public GetFormNavigationRootsUseCase get() {
    // The dispatcher is resolved before the mapping manager because of left-to-right argument
    // evaluation. Both are fetched again on each call.
    return getGetFormNavigationRootUseCase(dispatcherProvider.get(), overviewMappingManagerProvider.get());
  }

  public static AppModule_Companion_GetGetFormNavigationRootUseCaseFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<OverviewMappingManager> overviewMappingManagerProvider) {
    return new AppModule_Companion_GetGetFormNavigationRootUseCaseFactory(dispatcherProvider, overviewMappingManagerProvider);
  }

  public static GetFormNavigationRootsUseCase getGetFormNavigationRootUseCase(
      CoroutineDispatcher dispatcher, OverviewMappingManager overviewMappingManager) {
    // The static method accepts already-built inputs, so callers without providers can use it. A
    // null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getGetFormNavigationRootUseCase(dispatcher, overviewMappingManager));
  }
}

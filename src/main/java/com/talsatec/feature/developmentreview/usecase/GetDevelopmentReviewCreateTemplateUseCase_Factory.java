/*
 * Supplies GetDevelopmentReviewCreateTemplateUseCase to Dagger from three providers: a
 * CoroutineDispatcher, a CreateSectionTypeGroupsUseCase and the IDevelopmentReviewStore. The
 * section-group use case is the one whose own factory in this package takes six collaborators, so
 * resolving that provider can pull in that whole set. get resolves the three providers and
 * forwards them to newInstance.
 */
package com.talsatec.feature.developmentreview.usecase;

import com.talsatec.feature.developmentreview.data.network.api.IDevelopmentReviewStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetDevelopmentReviewCreateTemplateUseCase_Factory implements Factory<GetDevelopmentReviewCreateTemplateUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * This is held as a provider, so the six-part section-group use case is not built until get is
   * called.
   */
  private final Provider<CreateSectionTypeGroupsUseCase> createSectionTypeGroupsUseCaseProvider;

  private final Provider<IDevelopmentReviewStore> developmentReviewStoreProvider;

  public GetDevelopmentReviewCreateTemplateUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CreateSectionTypeGroupsUseCase> createSectionTypeGroupsUseCaseProvider,
      Provider<IDevelopmentReviewStore> developmentReviewStoreProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.createSectionTypeGroupsUseCaseProvider = createSectionTypeGroupsUseCaseProvider;
    this.developmentReviewStoreProvider = developmentReviewStoreProvider;
  }

  @Override
  public GetDevelopmentReviewCreateTemplateUseCase get() {
    // The providers are resolved in constructor order (dispatcher, section-group use case, then
    // store), and each call returns a new use case.
    return newInstance(dispatcherProvider.get(), createSectionTypeGroupsUseCaseProvider.get(), developmentReviewStoreProvider.get());
  }

  public static GetDevelopmentReviewCreateTemplateUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CreateSectionTypeGroupsUseCase> createSectionTypeGroupsUseCaseProvider,
      Provider<IDevelopmentReviewStore> developmentReviewStoreProvider) {
    return new GetDevelopmentReviewCreateTemplateUseCase_Factory(dispatcherProvider, createSectionTypeGroupsUseCaseProvider, developmentReviewStoreProvider);
  }

  /**
   * This is the direct construction path when all three dependencies are already built.
   */
  public static GetDevelopmentReviewCreateTemplateUseCase newInstance(
      CoroutineDispatcher dispatcher,
      CreateSectionTypeGroupsUseCase createSectionTypeGroupsUseCase,
      IDevelopmentReviewStore developmentReviewStore) {
    return new GetDevelopmentReviewCreateTemplateUseCase(dispatcher, createSectionTypeGroupsUseCase, developmentReviewStore);
  }
}

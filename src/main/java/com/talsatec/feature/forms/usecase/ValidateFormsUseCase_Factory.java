/*
 * Creates ValidateFormsUseCase objects for Dagger from three providers: a coroutine dispatcher, an
 * OverviewMappingManager and a GetUpdatedStateMenuCountUseCase. get() resolves all three and
 * passes them through the static newInstance. newInstance can also be called directly when the
 * dependencies are already at hand.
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
public final class ValidateFormsUseCase_Factory implements Factory<ValidateFormsUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<OverviewMappingManager> overviewMappingManagerProvider;

  // MenuViewModel_Factory and FormHostViewModel_Factory also take a provider of
  // GetUpdatedStateMenuCountUseCase. Whether they all receive one shared instance depends only on
  // the binding behind these providers.
  private final Provider<GetUpdatedStateMenuCountUseCase> getUpdatedStateMenuCountUseCaseProvider;

  public ValidateFormsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<OverviewMappingManager> overviewMappingManagerProvider,
      Provider<GetUpdatedStateMenuCountUseCase> getUpdatedStateMenuCountUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.overviewMappingManagerProvider = overviewMappingManagerProvider;
    this.getUpdatedStateMenuCountUseCaseProvider = getUpdatedStateMenuCountUseCaseProvider;
  }

  @Override
  public ValidateFormsUseCase get() {
    // Each call constructs a new use case, reading the three providers in constructor order.
    return newInstance(dispatcherProvider.get(), overviewMappingManagerProvider.get(), getUpdatedStateMenuCountUseCaseProvider.get());
  }

  public static ValidateFormsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<OverviewMappingManager> overviewMappingManagerProvider,
      Provider<GetUpdatedStateMenuCountUseCase> getUpdatedStateMenuCountUseCaseProvider) {
    return new ValidateFormsUseCase_Factory(dispatcherProvider, overviewMappingManagerProvider, getUpdatedStateMenuCountUseCaseProvider);
  }

  public static ValidateFormsUseCase newInstance(CoroutineDispatcher dispatcher,
      OverviewMappingManager overviewMappingManager,
      GetUpdatedStateMenuCountUseCase getUpdatedStateMenuCountUseCase) {
    return new ValidateFormsUseCase(dispatcher, overviewMappingManager, getUpdatedStateMenuCountUseCase);
  }
}

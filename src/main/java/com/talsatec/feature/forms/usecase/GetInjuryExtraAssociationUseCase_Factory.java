/*
 * Builds a GetInjuryExtraAssociationUseCase from a coroutine dispatcher and a
 * GetCachedStatesUseCase. create or the constructor keeps both providers. get reads each once per
 * call and hands the values to newInstance, which runs the constructor.
 */
package com.talsatec.feature.forms.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetInjuryExtraAssociationUseCase_Factory implements Factory<GetInjuryExtraAssociationUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // If this is a GetCachedStatesUseCase_Factory, each read here also reads its five providers and
  // builds a new GetCachedStatesUseCase.
  private final Provider<GetCachedStatesUseCase> getCachedStatesUseCaseProvider;

  public GetInjuryExtraAssociationUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<GetCachedStatesUseCase> getCachedStatesUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.getCachedStatesUseCaseProvider = getCachedStatesUseCaseProvider;
  }

  @Override
  public GetInjuryExtraAssociationUseCase get() {
    return newInstance(dispatcherProvider.get(), getCachedStatesUseCaseProvider.get());
  }

  public static GetInjuryExtraAssociationUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<GetCachedStatesUseCase> getCachedStatesUseCaseProvider) {
    return new GetInjuryExtraAssociationUseCase_Factory(dispatcherProvider, getCachedStatesUseCaseProvider);
  }

  public static GetInjuryExtraAssociationUseCase newInstance(CoroutineDispatcher dispatcher,
      GetCachedStatesUseCase getCachedStatesUseCase) {
    // Arguments follow the constructor's parameter order.
    return new GetInjuryExtraAssociationUseCase(dispatcher, getCachedStatesUseCase);
  }
}

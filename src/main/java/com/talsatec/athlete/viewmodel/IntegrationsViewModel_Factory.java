/*
 * Builds IntegrationsViewModel instances for Dagger from three use-case providers, which are held
 * from construction onward. Each get call asks every provider for a value and passes the three, in
 * a fixed order, to newInstance, which calls the view model constructor. The static create is an
 * alternative to the constructor. newInstance can be called directly when the use cases are
 * already at hand.
 */
package com.talsatec.athlete.viewmodel;

import com.talsatec.athlete.usecase.GetIntegrationRedirectUrlUseCase;
import com.talsatec.athlete.usecase.GetIntegrationsUseCase;
import com.talsatec.athlete.usecase.RemoveIntegrationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntegrationsViewModel_Factory implements Factory<IntegrationsViewModel> {
  private final Provider<GetIntegrationsUseCase> getIntegrationsUseCaseProvider;

  private final Provider<RemoveIntegrationUseCase> removeIntegrationUseCaseProvider;

  private final Provider<GetIntegrationRedirectUrlUseCase> getIntegrationRedirectUrlUseCaseProvider;

  public IntegrationsViewModel_Factory(
      Provider<GetIntegrationsUseCase> getIntegrationsUseCaseProvider,
      Provider<RemoveIntegrationUseCase> removeIntegrationUseCaseProvider,
      Provider<GetIntegrationRedirectUrlUseCase> getIntegrationRedirectUrlUseCaseProvider) {
    this.getIntegrationsUseCaseProvider = getIntegrationsUseCaseProvider;
    this.removeIntegrationUseCaseProvider = removeIntegrationUseCaseProvider;
    this.getIntegrationRedirectUrlUseCaseProvider = getIntegrationRedirectUrlUseCaseProvider;
  }

  @Override
  public IntegrationsViewModel get() {
    // The providers are queried on every call and the results are not cached here, so whether use
    // cases are shared depends on each provider's scoping.
    return newInstance(getIntegrationsUseCaseProvider.get(), removeIntegrationUseCaseProvider.get(), getIntegrationRedirectUrlUseCaseProvider.get());
  }

  public static IntegrationsViewModel_Factory create(
      Provider<GetIntegrationsUseCase> getIntegrationsUseCaseProvider,
      Provider<RemoveIntegrationUseCase> removeIntegrationUseCaseProvider,
      Provider<GetIntegrationRedirectUrlUseCase> getIntegrationRedirectUrlUseCaseProvider) {
    return new IntegrationsViewModel_Factory(getIntegrationsUseCaseProvider, removeIntegrationUseCaseProvider, getIntegrationRedirectUrlUseCaseProvider);
  }

  public static IntegrationsViewModel newInstance(GetIntegrationsUseCase getIntegrationsUseCase,
      RemoveIntegrationUseCase removeIntegrationUseCase,
      GetIntegrationRedirectUrlUseCase getIntegrationRedirectUrlUseCase) {
    // The argument order must match the IntegrationsViewModel constructor: list, remove, then
    // redirect-URL use case.
    return new IntegrationsViewModel(getIntegrationsUseCase, removeIntegrationUseCase, getIntegrationRedirectUrlUseCase);
  }
}

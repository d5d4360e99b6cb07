/*
 * Builds EntryViewModel objects from providers of three use cases: get user, refresh session and
 * get SSO token. Each call to get asks every provider for a value and passes them in that order to
 * the constructor through newInstance, so every call yields a new view model.
 */
package com.talsatec.athlete.entry;

import com.talsatec.athlete.usecase.GetSSOTokenUseCase;
import com.talsatec.athlete.usecase.GetUserUseCase;
import com.talsatec.athlete.usecase.RefreshSessionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EntryViewModel_Factory implements Factory<EntryViewModel> {
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<RefreshSessionUseCase> refreshSessionUseCaseProvider;

  private final Provider<GetSSOTokenUseCase> getSSOTokenUseCaseProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public EntryViewModel_Factory(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<RefreshSessionUseCase> refreshSessionUseCaseProvider,
      Provider<GetSSOTokenUseCase> getSSOTokenUseCaseProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.refreshSessionUseCaseProvider = refreshSessionUseCaseProvider;
    this.getSSOTokenUseCaseProvider = getSSOTokenUseCaseProvider;
  }

  @Override
  public EntryViewModel get() {
    return newInstance(getUserUseCaseProvider.get(), refreshSessionUseCaseProvider.get(), getSSOTokenUseCaseProvider.get());
  }

  public static EntryViewModel_Factory create(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<RefreshSessionUseCase> refreshSessionUseCaseProvider,
      Provider<GetSSOTokenUseCase> getSSOTokenUseCaseProvider) {
    return new EntryViewModel_Factory(getUserUseCaseProvider, refreshSessionUseCaseProvider, getSSOTokenUseCaseProvider);
  }

  /**
   * Constructs directly from ready values, skipping the providers; the argument order must match
   * the EntryViewModel constructor.
   */
  public static EntryViewModel newInstance(GetUserUseCase getUserUseCase,
      RefreshSessionUseCase refreshSessionUseCase, GetSSOTokenUseCase getSSOTokenUseCase) {
    return new EntryViewModel(getUserUseCase, refreshSessionUseCase, getSSOTokenUseCase);
  }
}

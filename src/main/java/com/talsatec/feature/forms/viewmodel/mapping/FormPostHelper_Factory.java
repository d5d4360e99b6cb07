/*
 * Supplies FormPostHelper instances through Dagger's Factory interface, whose get takes no
 * arguments, so every constructor input must come from injection. Five providers, for cached
 * answers, injury extra association, attachment metadata, the current time and the athlete store,
 * are captured by the constructor or by create and resolved only when get runs. get passes the
 * five resolved instances to newInstance, which calls the FormPostHelper constructor directly.
 */
package com.talsatec.feature.forms.viewmodel.mapping;

import com.talsatec.feature.common.utils.CurrentTimeProvider;
import com.talsatec.feature.forms.data.network.IAthleteStore;
import com.talsatec.feature.forms.usecase.GetAttachmentMetadataUseCase;
import com.talsatec.feature.forms.usecase.GetCachedAnswersUseCase;
import com.talsatec.feature.forms.usecase.GetInjuryExtraAssociationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing Factory lets Dagger use this object itself as the Provider of FormPostHelper
 * wherever one is needed.
 */
public final class FormPostHelper_Factory implements Factory<FormPostHelper> {
  private final Provider<GetCachedAnswersUseCase> getCachedAnswersUseCaseProvider;

  private final Provider<GetInjuryExtraAssociationUseCase> getInjuryExtraAssociationUseCaseProvider;

  private final Provider<GetAttachmentMetadataUseCase> getAttachmentMetadataUseCaseProvider;

  private final Provider<CurrentTimeProvider> currentTimeProvider;

  /**
   * The athlete store is injected through its IAthleteStore interface, so whichever implementation
   * is bound for that type is used.
   */
  private final Provider<IAthleteStore> athleteStoreProvider;

  public FormPostHelper_Factory(Provider<GetCachedAnswersUseCase> getCachedAnswersUseCaseProvider,
      Provider<GetInjuryExtraAssociationUseCase> getInjuryExtraAssociationUseCaseProvider,
      Provider<GetAttachmentMetadataUseCase> getAttachmentMetadataUseCaseProvider,
      Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<IAthleteStore> athleteStoreProvider) {
    this.getCachedAnswersUseCaseProvider = getCachedAnswersUseCaseProvider;
    this.getInjuryExtraAssociationUseCaseProvider = getInjuryExtraAssociationUseCaseProvider;
    this.getAttachmentMetadataUseCaseProvider = getAttachmentMetadataUseCaseProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.athleteStoreProvider = athleteStoreProvider;
  }

  /**
   * Resolves all five providers on every call, in constructor order, so each call builds a new
   * helper from whatever instances the bindings return at that moment.
   */
  @Override
  public FormPostHelper get() {
    return newInstance(getCachedAnswersUseCaseProvider.get(), getInjuryExtraAssociationUseCaseProvider.get(), getAttachmentMetadataUseCaseProvider.get(), currentTimeProvider.get(), athleteStoreProvider.get());
  }

  public static FormPostHelper_Factory create(
      Provider<GetCachedAnswersUseCase> getCachedAnswersUseCaseProvider,
      Provider<GetInjuryExtraAssociationUseCase> getInjuryExtraAssociationUseCaseProvider,
      Provider<GetAttachmentMetadataUseCase> getAttachmentMetadataUseCaseProvider,
      Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<IAthleteStore> athleteStoreProvider) {
    return new FormPostHelper_Factory(getCachedAnswersUseCaseProvider, getInjuryExtraAssociationUseCaseProvider, getAttachmentMetadataUseCaseProvider, currentTimeProvider, athleteStoreProvider);
  }

  /**
   * Usable with ready instances when no providers are at hand; the argument order matches the
   * FormPostHelper constructor.
   */
  public static FormPostHelper newInstance(GetCachedAnswersUseCase getCachedAnswersUseCase,
      GetInjuryExtraAssociationUseCase getInjuryExtraAssociationUseCase,
      GetAttachmentMetadataUseCase getAttachmentMetadataUseCase,
      CurrentTimeProvider currentTimeProvider, IAthleteStore athleteStore) {
    return new FormPostHelper(getCachedAnswersUseCase, getInjuryExtraAssociationUseCase, getAttachmentMetadataUseCase, currentTimeProvider, athleteStore);
  }
}

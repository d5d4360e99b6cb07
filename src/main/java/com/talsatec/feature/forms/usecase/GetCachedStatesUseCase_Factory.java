/*
 * Builds a GetCachedStatesUseCase from five inputs: a coroutine dispatcher, a
 * FormDatabaseController, an OverviewMappingManager, a SectionStateMappingManager and an
 * ApplyConditionalsUseCase. The constructor and create only keep the five providers. get reads
 * each once per call and hands the values to newInstance, which runs the constructor. Both
 * GetCachedAnswersUseCase and GetInjuryExtraAssociationUseCase take a GetCachedStatesUseCase, so
 * what this factory builds can feed those use cases.
 */
package com.talsatec.feature.forms.usecase;

import com.talsatec.feature.forms.data.db.FormDatabaseController;
import com.talsatec.feature.forms.viewmodel.mapping.OverviewMappingManager;
import com.talsatec.feature.forms.viewmodel.mapping.SectionStateMappingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetCachedStatesUseCase_Factory implements Factory<GetCachedStatesUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<FormDatabaseController> formDatabaseControllerProvider;

  private final Provider<OverviewMappingManager> overviewMappingManagerProvider;

  private final Provider<SectionStateMappingManager> sectionStateMappingManagerProvider;

  // Supplies the ApplyConditionalsUseCase. It may be an ApplyConditionalsUseCase_Factory, in which
  // case each read builds a new one from that factory's own dispatcher and
  // SectionStateMappingManager providers.
  private final Provider<ApplyConditionalsUseCase> applyConditionalsUseCaseProvider;

  public GetCachedStatesUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<FormDatabaseController> formDatabaseControllerProvider,
      Provider<OverviewMappingManager> overviewMappingManagerProvider,
      Provider<SectionStateMappingManager> sectionStateMappingManagerProvider,
      Provider<ApplyConditionalsUseCase> applyConditionalsUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.formDatabaseControllerProvider = formDatabaseControllerProvider;
    this.overviewMappingManagerProvider = overviewMappingManagerProvider;
    this.sectionStateMappingManagerProvider = sectionStateMappingManagerProvider;
    this.applyConditionalsUseCaseProvider = applyConditionalsUseCaseProvider;
  }

  @Override
  public GetCachedStatesUseCase get() {
    // Providers are read in the constructor's parameter order, and if one throws, those after it
    // are not read. Whether this use case and its ApplyConditionalsUseCase get the same
    // SectionStateMappingManager depends on what the two providers return.
    return newInstance(dispatcherProvider.get(), formDatabaseControllerProvider.get(), overviewMappingManagerProvider.get(), sectionStateMappingManagerProvider.get(), applyConditionalsUseCaseProvider.get());
  }

  public static GetCachedStatesUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<FormDatabaseController> formDatabaseControllerProvider,
      Provider<OverviewMappingManager> overviewMappingManagerProvider,
      Provider<SectionStateMappingManager> sectionStateMappingManagerProvider,
      Provider<ApplyConditionalsUseCase> applyConditionalsUseCaseProvider) {
    return new GetCachedStatesUseCase_Factory(dispatcherProvider, formDatabaseControllerProvider, overviewMappingManagerProvider, sectionStateMappingManagerProvider, applyConditionalsUseCaseProvider);
  }

  public static GetCachedStatesUseCase newInstance(CoroutineDispatcher dispatcher,
      FormDatabaseController formDatabaseController, OverviewMappingManager overviewMappingManager,
      SectionStateMappingManager sectionStateMappingManager,
      ApplyConditionalsUseCase applyConditionalsUseCase) {
    return new GetCachedStatesUseCase(dispatcher, formDatabaseController, overviewMappingManager, sectionStateMappingManager, applyConditionalsUseCase);
  }
}

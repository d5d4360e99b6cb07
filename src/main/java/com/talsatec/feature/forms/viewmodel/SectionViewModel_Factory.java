/*
 * Builds SectionViewModel instances by combining seven injected dependencies, held as providers,
 * with seven values the caller supplies for each section: the form key, section tag, pre-populate
 * data, overview-menu flag, validation type, coroutine dispatcher and Rx scheduler. The providers
 * are captured once, through the constructor or create, and nothing is resolved until get runs.
 * get resolves every provider and hands all fourteen values to newInstance, which calls the
 * SectionViewModel constructor, so newInstance can also be called directly with ready instances.
 */
package com.talsatec.feature.forms.viewmodel;

import com.talsatec.feature.common.utils.CurrentTimeProvider;
import com.talsatec.feature.forms.data.db.FormDatabaseController;
import com.talsatec.feature.forms.data.db.model.FormKey;
import com.talsatec.feature.forms.data.db.model.PrePopulateData;
import com.talsatec.feature.forms.usecase.GetSectionUseCase;
import com.talsatec.feature.forms.usecase.GetUpdatedNextSingleChoiceListUseCase;
import com.talsatec.feature.forms.usecase.ValidateFormsUseCase;
import com.talsatec.feature.forms.viewmodel.mapping.OverviewMappingManager;
import com.talsatec.feature.forms.viewmodel.mapping.SectionStateMappingManager;
import com.talsatec.views.templateui.model.FormValidationType;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * There is no no-argument get here, because a SectionViewModel cannot be built without the
 * per-section values that get takes as parameters.
 */
public final class SectionViewModel_Factory {
  /**
   * Each field holds a provider rather than an instance, so no dependency is resolved until get is
   * called.
   */
  private final Provider<OverviewMappingManager> overviewMappingManagerProvider;

  private final Provider<SectionStateMappingManager> sectionStateMappingManagerProvider;

  private final Provider<FormDatabaseController> formDatabaseControllerProvider;

  private final Provider<ValidateFormsUseCase> validateFormsUseCaseProvider;

  private final Provider<GetSectionUseCase> getSectionUseCaseProvider;

  private final Provider<GetUpdatedNextSingleChoiceListUseCase> getUpdatedNextSingleChoiceListUseCaseProvider;

  /**
   * Despite its name, this field is a Provider of CurrentTimeProvider, and get resolves it like
   * the other six.
   */
  private final Provider<CurrentTimeProvider> currentTimeProvider;

  /**
   * Stores the seven providers without checking them for null, so a null provider only fails
   * later, with a NullPointerException when get calls it.
   */
  public SectionViewModel_Factory(Provider<OverviewMappingManager> overviewMappingManagerProvider,
      Provider<SectionStateMappingManager> sectionStateMappingManagerProvider,
      Provider<FormDatabaseController> formDatabaseControllerProvider,
      Provider<ValidateFormsUseCase> validateFormsUseCaseProvider,
      Provider<GetSectionUseCase> getSectionUseCaseProvider,
      Provider<GetUpdatedNextSingleChoiceListUseCase> getUpdatedNextSingleChoiceListUseCaseProvider,
      Provider<CurrentTimeProvider> currentTimeProvider) {
    this.overviewMappingManagerProvider = overviewMappingManagerProvider;
    this.sectionStateMappingManagerProvider = sectionStateMappingManagerProvider;
    this.formDatabaseControllerProvider = formDatabaseControllerProvider;
    this.validateFormsUseCaseProvider = validateFormsUseCaseProvider;
    this.getSectionUseCaseProvider = getSectionUseCaseProvider;
    this.getUpdatedNextSingleChoiceListUseCaseProvider = getUpdatedNextSingleChoiceListUseCaseProvider;
    this.currentTimeProvider = currentTimeProvider;
  }

  /**
   * Each call asks every provider again, so each new view model receives whatever instance each
   * binding hands out at that moment, plus the caller's seven values unchanged.
   */
  public SectionViewModel get(FormKey formKey, String sectionTag, PrePopulateData prepopulate,
      boolean canHaveMenuOverview, FormValidationType validationType, CoroutineDispatcher dispatcher,
      Scheduler backgroundScheduler) {
    // The seven resolved dependencies go first and the runtime values follow in parameter order,
    // which is the order newInstance expects.
    return newInstance(overviewMappingManagerProvider.get(), sectionStateMappingManagerProvider.get(), formDatabaseControllerProvider.get(), validateFormsUseCaseProvider.get(), getSectionUseCaseProvider.get(), getUpdatedNextSingleChoiceListUseCaseProvider.get(), currentTimeProvider.get(), formKey, sectionTag, prepopulate, canHaveMenuOverview, validationType, dispatcher, backgroundScheduler);
  }

  /**
   * Gives the same result as calling the constructor, through a static entry point that takes the
   * providers in the same order.
   */
  public static SectionViewModel_Factory create(
      Provider<OverviewMappingManager> overviewMappingManagerProvider,
      Provider<SectionStateMappingManager> sectionStateMappingManagerProvider,
      Provider<FormDatabaseController> formDatabaseControllerProvider,
      Provider<ValidateFormsUseCase> validateFormsUseCaseProvider,
      Provider<GetSectionUseCase> getSectionUseCaseProvider,
      Provider<GetUpdatedNextSingleChoiceListUseCase> getUpdatedNextSingleChoiceListUseCaseProvider,
      Provider<CurrentTimeProvider> currentTimeProvider) {
    return new SectionViewModel_Factory(overviewMappingManagerProvider, sectionStateMappingManagerProvider, formDatabaseControllerProvider, validateFormsUseCaseProvider, getSectionUseCaseProvider, getUpdatedNextSingleChoiceListUseCaseProvider, currentTimeProvider);
  }

  /**
   * Builds the view model from already resolved instances, so it needs neither providers nor a
   * factory object.
   */
  public static SectionViewModel newInstance(OverviewMappingManager overviewMappingManager,
      SectionStateMappingManager sectionStateMappingManager,
      FormDatabaseController formDatabaseController, ValidateFormsUseCase validateFormsUseCase,
      GetSectionUseCase getSectionUseCase,
      GetUpdatedNextSingleChoiceListUseCase getUpdatedNextSingleChoiceListUseCase,
      CurrentTimeProvider currentTimeProvider, FormKey formKey, String sectionTag,
      PrePopulateData prepopulate, boolean canHaveMenuOverview, FormValidationType validationType,
      CoroutineDispatcher dispatcher, Scheduler backgroundScheduler) {
    // Passes all fourteen arguments straight through in declaration order, so a change to the
    // SectionViewModel constructor must be mirrored here, in get and in the fields.
    return new SectionViewModel(overviewMappingManager, sectionStateMappingManager, formDatabaseController, validateFormsUseCase, getSectionUseCase, getUpdatedNextSingleChoiceListUseCase, currentTimeProvider, formKey, sectionTag, prepopulate, canHaveMenuOverview, validationType, dispatcher, backgroundScheduler);
  }
}

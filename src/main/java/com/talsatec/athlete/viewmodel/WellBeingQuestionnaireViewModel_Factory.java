/*
 * Builds WellBeingQuestionnaireViewModel instances that need an assignment id at runtime alongside
 * two use cases. Its get takes that id, so it is called through the
 * WellBeingQuestionnaireViewModelFactory implementation rather than as a plain Dagger Factory.
 * Each call reads both providers and passes the id, then the questionnaire and submit use cases,
 * to newInstance.
 */
package com.talsatec.athlete.viewmodel;

import com.talsatec.athlete.usecase.GetWellBeingQuestionnaireUseCase;
import com.talsatec.athlete.usecase.SubmitQuestionnaireAnswersUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WellBeingQuestionnaireViewModel_Factory {
  private final Provider<GetWellBeingQuestionnaireUseCase> getQuestionnaireQuestionsUseCaseProvider;

  private final Provider<SubmitQuestionnaireAnswersUseCase> submitQuestionnaireAnswersUseCaseProvider;

  public WellBeingQuestionnaireViewModel_Factory(
      Provider<GetWellBeingQuestionnaireUseCase> getQuestionnaireQuestionsUseCaseProvider,
      Provider<SubmitQuestionnaireAnswersUseCase> submitQuestionnaireAnswersUseCaseProvider) {
    this.getQuestionnaireQuestionsUseCaseProvider = getQuestionnaireQuestionsUseCaseProvider;
    this.submitQuestionnaireAnswersUseCaseProvider = submitQuestionnaireAnswersUseCaseProvider;
  }

  public WellBeingQuestionnaireViewModel get(int assignmentId) {
    // The providers are read anew on every call, so asking twice for id 3 gives two distinct view
    // models.
    return newInstance(assignmentId, getQuestionnaireQuestionsUseCaseProvider.get(), submitQuestionnaireAnswersUseCaseProvider.get());
  }

  public static WellBeingQuestionnaireViewModel_Factory create(
      Provider<GetWellBeingQuestionnaireUseCase> getQuestionnaireQuestionsUseCaseProvider,
      Provider<SubmitQuestionnaireAnswersUseCase> submitQuestionnaireAnswersUseCaseProvider) {
    return new WellBeingQuestionnaireViewModel_Factory(getQuestionnaireQuestionsUseCaseProvider, submitQuestionnaireAnswersUseCaseProvider);
  }

  public static WellBeingQuestionnaireViewModel newInstance(int assignmentId,
      GetWellBeingQuestionnaireUseCase getQuestionnaireQuestionsUseCase,
      SubmitQuestionnaireAnswersUseCase submitQuestionnaireAnswersUseCase) {
    // The order must match the constructor: id first, then the questionnaire use case, then the
    // submit use case.
    return new WellBeingQuestionnaireViewModel(assignmentId, getQuestionnaireQuestionsUseCase, submitQuestionnaireAnswersUseCase);
  }
}

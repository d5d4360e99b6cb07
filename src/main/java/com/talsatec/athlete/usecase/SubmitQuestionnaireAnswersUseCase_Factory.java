/*
 * Creates SubmitQuestionnaireAnswersUseCase through Dagger's Factory interface from three
 * providers: a coroutine dispatcher, a questionnaire store and the user manager. The constructor
 * and the static create() only keep the providers. get() pulls a value from each, in that order,
 * and forwards them to newInstance, which calls the use case constructor with the same argument
 * order.
 */
package com.talsatec.athlete.usecase;

import com.talsatec.athlete.data.IQuestionnaireStore;
import com.talsatec.athlete.login.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubmitQuestionnaireAnswersUseCase_Factory implements Factory<SubmitQuestionnaireAnswersUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<IQuestionnaireStore> questionnaireStoreProvider;

  private final Provider<UserManager> userManagerProvider;

  public SubmitQuestionnaireAnswersUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IQuestionnaireStore> questionnaireStoreProvider,
      Provider<UserManager> userManagerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.questionnaireStoreProvider = questionnaireStoreProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public SubmitQuestionnaireAnswersUseCase get() {
    // Every call produces a new use case object; any sharing of the store or user manager comes
    // only from what the providers themselves return.
    return newInstance(dispatcherProvider.get(), questionnaireStoreProvider.get(), userManagerProvider.get());
  }

  public static SubmitQuestionnaireAnswersUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IQuestionnaireStore> questionnaireStoreProvider,
      Provider<UserManager> userManagerProvider) {
    return new SubmitQuestionnaireAnswersUseCase_Factory(dispatcherProvider, questionnaireStoreProvider, userManagerProvider);
  }

  public static SubmitQuestionnaireAnswersUseCase newInstance(CoroutineDispatcher dispatcher,
      IQuestionnaireStore questionnaireStore, UserManager userManager) {
    return new SubmitQuestionnaireAnswersUseCase(dispatcher, questionnaireStore, userManager);
  }
}

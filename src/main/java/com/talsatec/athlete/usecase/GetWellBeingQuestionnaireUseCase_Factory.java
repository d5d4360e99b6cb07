/*
 * A Dagger Factory that builds GetWellBeingQuestionnaireUseCase from a coroutine dispatcher, an
 * IQuestionnaireStore and a UserManager. The three Providers are stored once, and each get() reads
 * them and passes the values to the static newInstance, which constructs the use case. newInstance
 * can also be called directly when the dependencies are already available.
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
public final class GetWellBeingQuestionnaireUseCase_Factory implements Factory<GetWellBeingQuestionnaireUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<IQuestionnaireStore> questionnaireStoreProvider;

  private final Provider<UserManager> userManagerProvider;

  public GetWellBeingQuestionnaireUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IQuestionnaireStore> questionnaireStoreProvider,
      Provider<UserManager> userManagerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.questionnaireStoreProvider = questionnaireStoreProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public GetWellBeingQuestionnaireUseCase get() {
    // Providers are read in the order dispatcher, questionnaire store, user manager, and a new
    // instance is returned each time.
    return newInstance(dispatcherProvider.get(), questionnaireStoreProvider.get(), userManagerProvider.get());
  }

  public static GetWellBeingQuestionnaireUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IQuestionnaireStore> questionnaireStoreProvider,
      Provider<UserManager> userManagerProvider) {
    // Wraps the Providers without resolving them.
    return new GetWellBeingQuestionnaireUseCase_Factory(dispatcherProvider, questionnaireStoreProvider, userManagerProvider);
  }

  public static GetWellBeingQuestionnaireUseCase newInstance(CoroutineDispatcher dispatcher,
      IQuestionnaireStore questionnaireStore, UserManager userManager) {
    // Arguments are passed in the same order as the constructor parameters.
    return new GetWellBeingQuestionnaireUseCase(dispatcher, questionnaireStore, userManager);
  }
}

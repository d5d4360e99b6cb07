/*
 * Builds a GetCachedAnswersUseCase from a coroutine dispatcher, a FormDatabaseController and a
 * GetCachedStatesUseCase. The constructor and create store three providers. get reads each once,
 * in that order, and passes the results to newInstance, which calls the use case constructor.
 * Because the third input is itself a use case, its provider can be any Provider of that type,
 * such as a GetCachedStatesUseCase_Factory, which then builds its own dependencies when asked.
 */
package com.talsatec.feature.forms.usecase;

import com.talsatec.feature.forms.data.db.FormDatabaseController;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetCachedAnswersUseCase_Factory implements Factory<GetCachedAnswersUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<FormDatabaseController> formDatabaseControllerProvider;

  private final Provider<GetCachedStatesUseCase> getCachedStatesUseCaseProvider;

  public GetCachedAnswersUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<FormDatabaseController> formDatabaseControllerProvider,
      Provider<GetCachedStatesUseCase> getCachedStatesUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.formDatabaseControllerProvider = formDatabaseControllerProvider;
    this.getCachedStatesUseCaseProvider = getCachedStatesUseCaseProvider;
  }

  @Override
  public GetCachedAnswersUseCase get() {
    // The three providers are read left to right, so an exception from one stops the later ones
    // from being read and no use case is returned.
    return newInstance(dispatcherProvider.get(), formDatabaseControllerProvider.get(), getCachedStatesUseCaseProvider.get());
  }

  public static GetCachedAnswersUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<FormDatabaseController> formDatabaseControllerProvider,
      Provider<GetCachedStatesUseCase> getCachedStatesUseCaseProvider) {
    return new GetCachedAnswersUseCase_Factory(dispatcherProvider, formDatabaseControllerProvider, getCachedStatesUseCaseProvider);
  }

  public static GetCachedAnswersUseCase newInstance(CoroutineDispatcher dispatcher,
      FormDatabaseController formDatabaseController,
      GetCachedStatesUseCase getCachedStatesUseCase) {
    return new GetCachedAnswersUseCase(dispatcher, formDatabaseController, getCachedStatesUseCase);
  }
}

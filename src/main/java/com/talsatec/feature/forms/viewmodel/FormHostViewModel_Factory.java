/*
 * Builds FormHostViewModel objects that need both injected services and values known only at
 * runtime. Five providers are fixed at construction: time source, worker helper, form-post worker
 * use case, navigation-roots use case and menu-count use case. FormHostArgs and the
 * CoroutineDispatcher arrive with each call to get(). get() resolves each provider, appends the
 * two runtime values, and passes all seven to newInstance in the order the FormHostViewModel
 * constructor expects. FormHostViewModelFactory_Impl reaches this class through get().
 */
package com.talsatec.feature.forms.viewmodel;

import com.talsatec.feature.common.utils.CurrentTimeProvider;
import com.talsatec.feature.forms.ui.model.FormHostArgs;
import com.talsatec.feature.forms.usecase.FormPostWorkerUseCase;
import com.talsatec.feature.forms.usecase.GetFormNavigationRootsUseCase;
import com.talsatec.feature.forms.usecase.GetUpdatedStateMenuCountUseCase;
import com.talsatec.feature.forms.worker.WorkerHelper;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FormHostViewModel_Factory {
  private final Provider<CurrentTimeProvider> currentTimeProvider;

  private final Provider<WorkerHelper> workerHelperProvider;

  private final Provider<FormPostWorkerUseCase> formPostWorkerUseCaseProvider;

  private final Provider<GetFormNavigationRootsUseCase> getFormNavigationRootsUseCaseProvider;

  private final Provider<GetUpdatedStateMenuCountUseCase> getUpdatedStateMenuCountUseCaseProvider;

  public FormHostViewModel_Factory(Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<WorkerHelper> workerHelperProvider,
      Provider<FormPostWorkerUseCase> formPostWorkerUseCaseProvider,
      Provider<GetFormNavigationRootsUseCase> getFormNavigationRootsUseCaseProvider,
      Provider<GetUpdatedStateMenuCountUseCase> getUpdatedStateMenuCountUseCaseProvider) {
    this.currentTimeProvider = currentTimeProvider;
    this.workerHelperProvider = workerHelperProvider;
    this.formPostWorkerUseCaseProvider = formPostWorkerUseCaseProvider;
    this.getFormNavigationRootsUseCaseProvider = getFormNavigationRootsUseCaseProvider;
    this.getUpdatedStateMenuCountUseCaseProvider = getUpdatedStateMenuCountUseCaseProvider;
  }

  // The dispatcher comes from the caller rather than from a provider, so each view model runs on a
  // dispatcher chosen where it is created. A new view model is built on every call.
  public FormHostViewModel get(FormHostArgs formHostArgs, CoroutineDispatcher dispatcher) {
    return newInstance(currentTimeProvider.get(), workerHelperProvider.get(), formPostWorkerUseCaseProvider.get(), getFormNavigationRootsUseCaseProvider.get(), getUpdatedStateMenuCountUseCaseProvider.get(), formHostArgs, dispatcher);
  }

  public static FormHostViewModel_Factory create(
      Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<WorkerHelper> workerHelperProvider,
      Provider<FormPostWorkerUseCase> formPostWorkerUseCaseProvider,
      Provider<GetFormNavigationRootsUseCase> getFormNavigationRootsUseCaseProvider,
      Provider<GetUpdatedStateMenuCountUseCase> getUpdatedStateMenuCountUseCaseProvider) {
    return new FormHostViewModel_Factory(currentTimeProvider, workerHelperProvider, formPostWorkerUseCaseProvider, getFormNavigationRootsUseCaseProvider, getUpdatedStateMenuCountUseCaseProvider);
  }

  // The five resolved dependencies come first and the two runtime values last, matching the
  // parameter order of the FormHostViewModel constructor.
  public static FormHostViewModel newInstance(CurrentTimeProvider currentTimeProvider,
      WorkerHelper workerHelper, FormPostWorkerUseCase formPostWorkerUseCase,
      GetFormNavigationRootsUseCase getFormNavigationRootsUseCase,
      GetUpdatedStateMenuCountUseCase getUpdatedStateMenuCountUseCase, FormHostArgs formHostArgs,
      CoroutineDispatcher dispatcher) {
    return new FormHostViewModel(currentTimeProvider, workerHelper, formPostWorkerUseCase, getFormNavigationRootsUseCase, getUpdatedStateMenuCountUseCase, formHostArgs, dispatcher);
  }
}

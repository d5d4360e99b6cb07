/*
 * Builds FormsListViewModel objects that need both injected dependencies and a starting position
 * known only at call time. get(int) takes the position from the caller, fetches the forms-list use
 * case and the launch-form handler from their providers, and passes all three to the constructor.
 * The class does not implement Factory because its get takes an argument, and
 * FormsListViewModelFactory_Impl wraps it for callers.
 */
package com.talsatec.athlete.forms.viewmodel;

import com.talsatec.athlete.forms.interfaze.ILaunchFormHandler;
import com.talsatec.athlete.forms.usecase.GetFormsListUseCase;

import javax.inject.Provider;

public final class FormsListViewModel_Factory {
  private final Provider<GetFormsListUseCase> getFormsListUseCaseProvider;

  private final Provider<ILaunchFormHandler> launchFormHandlerProvider;

  public FormsListViewModel_Factory(Provider<GetFormsListUseCase> getFormsListUseCaseProvider,
      Provider<ILaunchFormHandler> launchFormHandlerProvider) {
    this.getFormsListUseCaseProvider = getFormsListUseCaseProvider;
    this.launchFormHandlerProvider = launchFormHandlerProvider;
  }

  /**
   * The position gets no range check, so any int, including a negative one, goes straight to the
   * constructor.
   */
  public FormsListViewModel get(int initialPresetPosition) {
    return newInstance(getFormsListUseCaseProvider.get(), launchFormHandlerProvider.get(), initialPresetPosition);
  }

  public static FormsListViewModel_Factory create(
      Provider<GetFormsListUseCase> getFormsListUseCaseProvider,
      Provider<ILaunchFormHandler> launchFormHandlerProvider) {
    return new FormsListViewModel_Factory(getFormsListUseCaseProvider, launchFormHandlerProvider);
  }

  public static FormsListViewModel newInstance(GetFormsListUseCase getFormsListUseCase,
      ILaunchFormHandler launchFormHandler, int initialPresetPosition) {
    return new FormsListViewModel(getFormsListUseCase, launchFormHandler, initialPresetPosition);
  }
}

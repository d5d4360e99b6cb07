/*
 * Supplies RemindersListViewModel for Dagger from a single provider of the list use case. get
 * obtains a use case from that provider on every call and hands it to newInstance, which
 * constructs a fresh view model each time. The static create is simply another route to the
 * constructor.
 */
package com.talsatec.athlete.viewmodel;

import com.talsatec.athlete.usecase.GetRemindersListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemindersListViewModel_Factory implements Factory<RemindersListViewModel> {
  private final Provider<GetRemindersListUseCase> getRemindersListUseCaseProvider;

  public RemindersListViewModel_Factory(
      Provider<GetRemindersListUseCase> getRemindersListUseCaseProvider) {
    this.getRemindersListUseCaseProvider = getRemindersListUseCaseProvider;
  }

  @Override
  public RemindersListViewModel get() {
    return newInstance(getRemindersListUseCaseProvider.get());
  }

  public static RemindersListViewModel_Factory create(
      Provider<GetRemindersListUseCase> getRemindersListUseCaseProvider) {
    return new RemindersListViewModel_Factory(getRemindersListUseCaseProvider);
  }

  public static RemindersListViewModel newInstance(
      GetRemindersListUseCase getRemindersListUseCase) {
    return new RemindersListViewModel(getRemindersListUseCase);
  }
}

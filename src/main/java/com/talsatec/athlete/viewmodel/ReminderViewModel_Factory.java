/*
 * Builds ReminderViewModel instances that need an assignment id at runtime alongside three use
 * cases. Unlike a Dagger Factory, its get takes that id, and ReminderViewModelFactory_Impl calls
 * get(int) from its own create. Each call obtains the get, delete and upsert use cases from their
 * providers and passes them, after the id, to newInstance.
 */
package com.talsatec.athlete.viewmodel;

import com.talsatec.athlete.usecase.DeleteReminderUseCase;
import com.talsatec.athlete.usecase.GetReminderUseCase;
import com.talsatec.athlete.usecase.UpsertReminderUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReminderViewModel_Factory {
  private final Provider<GetReminderUseCase> getReminderUseCaseProvider;

  private final Provider<DeleteReminderUseCase> deleteReminderUseCaseProvider;

  private final Provider<UpsertReminderUseCase> upsertReminderUseCaseProvider;

  public ReminderViewModel_Factory(Provider<GetReminderUseCase> getReminderUseCaseProvider,
      Provider<DeleteReminderUseCase> deleteReminderUseCaseProvider,
      Provider<UpsertReminderUseCase> upsertReminderUseCaseProvider) {
    this.getReminderUseCaseProvider = getReminderUseCaseProvider;
    this.deleteReminderUseCaseProvider = deleteReminderUseCaseProvider;
    this.upsertReminderUseCaseProvider = upsertReminderUseCaseProvider;
  }

  // The providers are read on each call and newInstance always constructs anew. So two calls with
  // the same id, say 7, yield two separate view models.
  public ReminderViewModel get(int assignmentId) {
    return newInstance(assignmentId, getReminderUseCaseProvider.get(), deleteReminderUseCaseProvider.get(), upsertReminderUseCaseProvider.get());
  }

  public static ReminderViewModel_Factory create(
      Provider<GetReminderUseCase> getReminderUseCaseProvider,
      Provider<DeleteReminderUseCase> deleteReminderUseCaseProvider,
      Provider<UpsertReminderUseCase> upsertReminderUseCaseProvider) {
    return new ReminderViewModel_Factory(getReminderUseCaseProvider, deleteReminderUseCaseProvider, upsertReminderUseCaseProvider);
  }

  public static ReminderViewModel newInstance(int assignmentId,
      GetReminderUseCase getReminderUseCase, DeleteReminderUseCase deleteReminderUseCase,
      UpsertReminderUseCase upsertReminderUseCase) {
    // The id comes first, then the get, delete and upsert use cases, matching the constructor's
    // parameter order.
    return new ReminderViewModel(assignmentId, getReminderUseCase, deleteReminderUseCase, upsertReminderUseCase);
  }
}

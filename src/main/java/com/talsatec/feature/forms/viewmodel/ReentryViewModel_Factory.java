/*
 * Builds ReentryViewModel objects from three injected services, a FormDatabaseController, a
 * ReentryDialogTimeTextHelper and a CurrentTimeProvider, together with a FormKey and a
 * CoroutineDispatcher given on each call. get() reads the three providers in that order and hands
 * all five values to newInstance. newInstance calls the ReentryViewModel constructor with the
 * values in the same order.
 */
package com.talsatec.feature.forms.viewmodel;

import com.talsatec.feature.common.utils.CurrentTimeProvider;
import com.talsatec.feature.forms.data.db.FormDatabaseController;
import com.talsatec.feature.forms.data.db.model.FormKey;
import com.talsatec.feature.forms.ui.ReentryDialogTimeTextHelper;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReentryViewModel_Factory {
  private final Provider<FormDatabaseController> formDatabaseControllerProvider;

  private final Provider<ReentryDialogTimeTextHelper> reentryDialogTimeTextHelperProvider;

  // This field is a Provider of CurrentTimeProvider, not the time source itself; get() calls
  // .get() on it to obtain the time source.
  private final Provider<CurrentTimeProvider> currentTimeProvider;

  public ReentryViewModel_Factory(
      Provider<FormDatabaseController> formDatabaseControllerProvider,
      Provider<ReentryDialogTimeTextHelper> reentryDialogTimeTextHelperProvider,
      Provider<CurrentTimeProvider> currentTimeProvider) {
    this.formDatabaseControllerProvider = formDatabaseControllerProvider;
    this.reentryDialogTimeTextHelperProvider = reentryDialogTimeTextHelperProvider;
    this.currentTimeProvider = currentTimeProvider;
  }

  // Each call yields a new view model bound to the given formKey; the factory keeps no state per
  // key.
  public ReentryViewModel get(FormKey formKey, CoroutineDispatcher dispatcher) {
    return newInstance(formDatabaseControllerProvider.get(), reentryDialogTimeTextHelperProvider.get(), currentTimeProvider.get(), formKey, dispatcher);
  }

  public static ReentryViewModel_Factory create(
      Provider<FormDatabaseController> formDatabaseControllerProvider,
      Provider<ReentryDialogTimeTextHelper> reentryDialogTimeTextHelperProvider,
      Provider<CurrentTimeProvider> currentTimeProvider) {
    return new ReentryViewModel_Factory(formDatabaseControllerProvider, reentryDialogTimeTextHelperProvider, currentTimeProvider);
  }

  public static ReentryViewModel newInstance(FormDatabaseController formDatabaseController,
      ReentryDialogTimeTextHelper reentryDialogTimeTextHelper,
      CurrentTimeProvider currentTimeProvider, FormKey formKey, CoroutineDispatcher dispatcher) {
    return new ReentryViewModel(formDatabaseController, reentryDialogTimeTextHelper, currentTimeProvider, formKey, dispatcher);
  }
}

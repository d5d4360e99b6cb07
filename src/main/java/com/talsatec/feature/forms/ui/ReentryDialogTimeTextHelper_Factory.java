/*
 * Constructs ReentryDialogTimeTextHelper objects from an Application, a FormDatabaseController and
 * a CoroutineDispatcher. Each dependency is held behind its own Provider. get() resolves them and
 * passes them to newInstance, which calls the constructor. The dispatcher comes last here, unlike
 * in FormLauncher's factory, so argument order is specific to each target.
 */
package com.talsatec.feature.forms.ui;

import android.app.Application;

import com.talsatec.feature.forms.data.db.FormDatabaseController;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ReentryDialogTimeTextHelper_Factory implements Factory<ReentryDialogTimeTextHelper> {
  private final Provider<Application> applicationProvider;

  private final Provider<FormDatabaseController> formDatabaseControllerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ReentryDialogTimeTextHelper_Factory(Provider<Application> applicationProvider,
      Provider<FormDatabaseController> formDatabaseControllerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.applicationProvider = applicationProvider;
    this.formDatabaseControllerProvider = formDatabaseControllerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ReentryDialogTimeTextHelper get() {
    // Each call resolves all three providers again, so the helper gets new or shared instances
    // depending on how each provider is scoped.
    return newInstance(applicationProvider.get(), formDatabaseControllerProvider.get(), dispatcherProvider.get());
  }

  public static ReentryDialogTimeTextHelper_Factory create(
      Provider<Application> applicationProvider,
      Provider<FormDatabaseController> formDatabaseControllerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ReentryDialogTimeTextHelper_Factory(applicationProvider, formDatabaseControllerProvider, dispatcherProvider);
  }

  /**
   * Lets callers supply the Application, controller and dispatcher directly, in constructor order,
   * without any providers.
   */
  public static ReentryDialogTimeTextHelper newInstance(Application application,
      FormDatabaseController formDatabaseController, CoroutineDispatcher dispatcher) {
    return new ReentryDialogTimeTextHelper(application, formDatabaseController, dispatcher);
  }
}

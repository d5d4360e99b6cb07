/*
 * Builds TestFormDbViewModel instances. get() takes a FormDatabaseController from the stored
 * provider and passes it to newInstance, so each call builds a new view model. The static create
 * wraps a provider, and newInstance accepts a controller the caller has already resolved.
 */
package com.talsatec.feature.forms.playground.db;

import com.talsatec.feature.forms.data.db.FormDatabaseController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TestFormDbViewModel_Factory implements Factory<TestFormDbViewModel> {
  private final Provider<FormDatabaseController> formDatabaseControllerProvider;

  public TestFormDbViewModel_Factory(
      Provider<FormDatabaseController> formDatabaseControllerProvider) {
    this.formDatabaseControllerProvider = formDatabaseControllerProvider;
  }

  @Override
  public TestFormDbViewModel get() {
    // The provider is asked again on every call rather than once, so its scope decides whether
    // view models share a controller.
    return newInstance(formDatabaseControllerProvider.get());
  }

  public static TestFormDbViewModel_Factory create(
      Provider<FormDatabaseController> formDatabaseControllerProvider) {
    return new TestFormDbViewModel_Factory(formDatabaseControllerProvider);
  }

  public static TestFormDbViewModel newInstance(FormDatabaseController formDatabaseController) {
    return new TestFormDbViewModel(formDatabaseController);
  }
}

/*
 * Constructs FormLauncher objects from three dependencies: a CoroutineDispatcher, a
 * FormDatabaseController and a SectionStateMappingManager. The factory keeps one Provider for each
 * dependency. get() resolves all three and passes them to newInstance, which calls the constructor
 * with its arguments in that order. create builds the factory from providers, while newInstance
 * lets callers pass already-resolved values.
 */
package com.talsatec.feature.forms.ui;

import com.talsatec.feature.forms.data.db.FormDatabaseController;
import com.talsatec.feature.forms.viewmodel.mapping.SectionStateMappingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FormLauncher_Factory implements Factory<FormLauncher> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<FormDatabaseController> formDatabaseControllerProvider;

  private final Provider<SectionStateMappingManager> sectionStateMappingManagerProvider;

  public FormLauncher_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<FormDatabaseController> formDatabaseControllerProvider,
      Provider<SectionStateMappingManager> sectionStateMappingManagerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.formDatabaseControllerProvider = formDatabaseControllerProvider;
    this.sectionStateMappingManagerProvider = sectionStateMappingManagerProvider;
  }

  @Override
  public FormLauncher get() {
    // All three providers are asked on every call, in the order dispatcher, controller, mapping
    // manager. Each FormLauncher gets whatever instances they return at that moment.
    return newInstance(dispatcherProvider.get(), formDatabaseControllerProvider.get(), sectionStateMappingManagerProvider.get());
  }

  public static FormLauncher_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<FormDatabaseController> formDatabaseControllerProvider,
      Provider<SectionStateMappingManager> sectionStateMappingManagerProvider) {
    return new FormLauncher_Factory(dispatcherProvider, formDatabaseControllerProvider, sectionStateMappingManagerProvider);
  }

  /**
   * The parameter order here must match FormLauncher's constructor. The types are all different,
   * so a mismatch fails to compile rather than wiring values incorrectly.
   */
  public static FormLauncher newInstance(CoroutineDispatcher dispatcher,
      FormDatabaseController formDatabaseController,
      SectionStateMappingManager sectionStateMappingManager) {
    return new FormLauncher(dispatcher, formDatabaseController, sectionStateMappingManager);
  }
}

/*
 * Implements the nested WellBeingQuestionnaireViewModelFactory by delegating to
 * WellBeingQuestionnaireViewModel_Factory, so the assignment id is supplied at creation time while
 * the use cases come from providers. Each static method builds one new wrapper and puts it in an
 * InstanceFactory, typed as javax.inject.Provider or as Dagger's Provider. That provider returns
 * the same wrapper on every get.
 */
package com.talsatec.athlete.viewmodel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WellBeingQuestionnaireViewModel_WellBeingQuestionnaireViewModelFactory_Impl implements WellBeingQuestionnaireViewModel.WellBeingQuestionnaireViewModelFactory {
  private final WellBeingQuestionnaireViewModel_Factory delegateFactory;

  WellBeingQuestionnaireViewModel_WellBeingQuestionnaireViewModelFactory_Impl(
      WellBeingQuestionnaireViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WellBeingQuestionnaireViewModel create(int assignmentId) {
    // The id passes straight through. With id 12, delegateFactory.get(12) reads both providers and
    // constructs a new view model for 12.
    return delegateFactory.get(assignmentId);
  }

  public static Provider<WellBeingQuestionnaireViewModel.WellBeingQuestionnaireViewModelFactory> create(
      WellBeingQuestionnaireViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new WellBeingQuestionnaireViewModel_WellBeingQuestionnaireViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<WellBeingQuestionnaireViewModel.WellBeingQuestionnaireViewModelFactory> createFactoryProvider(
      WellBeingQuestionnaireViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new WellBeingQuestionnaireViewModel_WellBeingQuestionnaireViewModelFactory_Impl(delegateFactory));
  }
}

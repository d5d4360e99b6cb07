/*
 * Builds an ApplyConditionalsUseCase from a coroutine dispatcher and a SectionStateMappingManager.
 * create or the constructor stores two providers. Each call to get asks both providers for a value
 * and passes them to newInstance, which calls the constructor. newInstance can also be used
 * directly when both values are already at hand.
 */
package com.talsatec.feature.forms.usecase;

import com.talsatec.feature.forms.viewmodel.mapping.SectionStateMappingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplyConditionalsUseCase_Factory implements Factory<ApplyConditionalsUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<SectionStateMappingManager> sectionStateMappingManagerProvider;

  public ApplyConditionalsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SectionStateMappingManager> sectionStateMappingManagerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.sectionStateMappingManagerProvider = sectionStateMappingManagerProvider;
  }

  @Override
  public ApplyConditionalsUseCase get() {
    // A new ApplyConditionalsUseCase is constructed on every call, because nothing here caches it.
    return newInstance(dispatcherProvider.get(), sectionStateMappingManagerProvider.get());
  }

  public static ApplyConditionalsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SectionStateMappingManager> sectionStateMappingManagerProvider) {
    return new ApplyConditionalsUseCase_Factory(dispatcherProvider, sectionStateMappingManagerProvider);
  }

  public static ApplyConditionalsUseCase newInstance(CoroutineDispatcher dispatcher,
      SectionStateMappingManager sectionStateMappingManager) {
    // Arguments go in the constructor's order, so reordering its parameters means changing this
    // call too.
    return new ApplyConditionalsUseCase(dispatcher, sectionStateMappingManager);
  }
}

/*
 * Builds a FormPostWorkerUseCase from a coroutine dispatcher and a WorkManager. The stored
 * providers are read only when get runs, once each per call. Their values go to newInstance, which
 * calls the constructor and is also open for direct use.
 */
package com.talsatec.feature.forms.usecase;

import androidx.work.WorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FormPostWorkerUseCase_Factory implements Factory<FormPostWorkerUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<WorkManager> workManagerProvider;

  public FormPostWorkerUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<WorkManager> workManagerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public FormPostWorkerUseCase get() {
    // Every call constructs a fresh use case, even if both providers return the same dispatcher
    // and WorkManager.
    return newInstance(dispatcherProvider.get(), workManagerProvider.get());
  }

  public static FormPostWorkerUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<WorkManager> workManagerProvider) {
    return new FormPostWorkerUseCase_Factory(dispatcherProvider, workManagerProvider);
  }

  public static FormPostWorkerUseCase newInstance(CoroutineDispatcher dispatcher,
      WorkManager workManager) {
    return new FormPostWorkerUseCase(dispatcher, workManager);
  }
}

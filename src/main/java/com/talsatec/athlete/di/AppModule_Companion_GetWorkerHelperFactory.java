/*
 * Supplies a WorkerHelper by taking a WorkManager from its provider and passing it to
 * AppModule.Companion.getWorkerHelper; the static method lets a caller pass a WorkManager it
 * already holds.
 */
package com.talsatec.athlete.di;

import androidx.work.WorkManager;

import com.talsatec.feature.forms.worker.WorkerHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_GetWorkerHelperFactory implements Factory<WorkerHelper> {
  private final Provider<WorkManager> workManagerProvider;

  public AppModule_Companion_GetWorkerHelperFactory(Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public WorkerHelper get() {
    // The WorkManager provider is asked every time get() runs, so this factory depends on the
    // WorkManager binding, not on the Application directly.
    return getWorkerHelper(workManagerProvider.get());
  }

  public static AppModule_Companion_GetWorkerHelperFactory create(
      Provider<WorkManager> workManagerProvider) {
    return new AppModule_Companion_GetWorkerHelperFactory(workManagerProvider);
  }

  public static WorkerHelper getWorkerHelper(WorkManager workManager) {
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getWorkerHelper(workManager));
  }
}

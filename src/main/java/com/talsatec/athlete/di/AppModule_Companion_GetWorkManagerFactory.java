/*
 * Supplies androidx WorkManager from the Application through AppModule.Companion.getWorkManager,
 * with the Application pulled from its provider on each get().
 */
package com.talsatec.athlete.di;

import android.app.Application;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_GetWorkManagerFactory implements Factory<WorkManager> {
  private final Provider<Application> applicationProvider;

  public AppModule_Companion_GetWorkManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WorkManager get() {
    return getWorkManager(applicationProvider.get());
  }

  public static AppModule_Companion_GetWorkManagerFactory create(
      Provider<Application> applicationProvider) {
    return new AppModule_Companion_GetWorkManagerFactory(applicationProvider);
  }

  public static WorkManager getWorkManager(Application application) {
    // If the module method returns null, checkNotNullFromProvides throws instead of passing null
    // on to code that injects WorkManager.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getWorkManager(application));
  }
}

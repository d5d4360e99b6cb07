/*
 * Supplies Dagger with a KMLMediaUtils built from the Application. get() resolves the Application
 * and hands it to the static getKMLMediaUtils, which delegates to AppModule.Companion.
 */
package com.talsatec.athlete.di;

import android.app.Application;

import com.talsatec.chat.utils.KMLMediaUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_GetKMLMediaUtilsFactory implements Factory<KMLMediaUtils> {
  private final Provider<Application> applicationProvider;

  public AppModule_Companion_GetKMLMediaUtilsFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public KMLMediaUtils get() {
    return getKMLMediaUtils(applicationProvider.get());
  }

  public static AppModule_Companion_GetKMLMediaUtilsFactory create(
      Provider<Application> applicationProvider) {
    return new AppModule_Companion_GetKMLMediaUtilsFactory(applicationProvider);
  }

  public static KMLMediaUtils getKMLMediaUtils(Application application) {
    // A null result from the module method becomes a NullPointerException here rather than a null
    // injected value.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getKMLMediaUtils(application));
  }
}

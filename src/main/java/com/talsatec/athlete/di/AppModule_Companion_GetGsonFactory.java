/*
 * Supplies the Gson instance built by AppModule.Companion.getGson from the Application, resolving
 * the Application at get() time and rejecting a null result.
 */
package com.talsatec.athlete.di;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_GetGsonFactory implements Factory<Gson> {
  private final Provider<Application> applicationProvider;

  public AppModule_Companion_GetGsonFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Gson get() {
    // The module method runs on every get(), so this factory does not share one Gson instance by
    // itself.
    return getGson(applicationProvider.get());
  }

  public static AppModule_Companion_GetGsonFactory create(
      Provider<Application> applicationProvider) {
    return new AppModule_Companion_GetGsonFactory(applicationProvider);
  }

  public static Gson getGson(Application application) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getGson(application));
  }
}

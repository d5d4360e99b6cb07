/*
 * Supplies a CountryHelper built by AppModule.Companion.getCountryHelper from the Application and
 * a Gson instance. get() resolves both from their providers and passes them to the static method,
 * which rejects a null result.
 */
package com.talsatec.athlete.di;

import android.app.Application;

import com.google.gson.Gson;
import com.talsatec.views.templateui.CountryHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_GetCountryHelperFactory implements Factory<CountryHelper> {
  private final Provider<Application> applicationProvider;

  private final Provider<Gson> gsonProvider;

  public AppModule_Companion_GetCountryHelperFactory(Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CountryHelper get() {
    // Java evaluates arguments left to right, so the Application is resolved before Gson. Both are
    // fetched again on every call.
    return getCountryHelper(applicationProvider.get(), gsonProvider.get());
  }

  public static AppModule_Companion_GetCountryHelperFactory create(
      Provider<Application> applicationProvider, Provider<Gson> gsonProvider) {
    return new AppModule_Companion_GetCountryHelperFactory(applicationProvider, gsonProvider);
  }

  public static CountryHelper getCountryHelper(Application application, Gson gson) {
    // The static form lets callers pass ready-made inputs without providers. A null result still
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getCountryHelper(application, gson));
  }
}

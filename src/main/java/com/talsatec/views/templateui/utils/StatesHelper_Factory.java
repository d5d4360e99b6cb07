/*
 * Dagger factory that creates a StatesHelper from an Application and a Gson, each taken from its
 * own provider. create wraps the two providers into a factory, and newInstance calls the
 * constructor with instances the caller already has.
 */
package com.talsatec.views.templateui.utils;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatesHelper_Factory implements Factory<StatesHelper> {
  private final Provider<Application> applicationProvider;

  private final Provider<Gson> gsonProvider;

  public StatesHelper_Factory(Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public StatesHelper get() {
    // The Application provider is resolved before the Gson provider, and each get call constructs
    // a new StatesHelper.
    return newInstance(applicationProvider.get(), gsonProvider.get());
  }

  public static StatesHelper_Factory create(Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    return new StatesHelper_Factory(applicationProvider, gsonProvider);
  }

  public static StatesHelper newInstance(Application application, Gson gson) {
    return new StatesHelper(application, gson);
  }
}

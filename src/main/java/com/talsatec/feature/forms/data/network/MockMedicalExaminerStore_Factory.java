/*
 * Supplies MockMedicalExaminerStore to Dagger from an Application provider and a Gson provider;
 * each get resolves both and builds a new store through newInstance.
 */
package com.talsatec.feature.forms.data.network;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MockMedicalExaminerStore_Factory implements Factory<MockMedicalExaminerStore> {
  private final Provider<Application> applicationProvider;

  private final Provider<Gson> gsonProvider;

  public MockMedicalExaminerStore_Factory(Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MockMedicalExaminerStore get() {
    // Unlike MedicalExaminerStore_Factory, no API wrapper, user provider or coroutine context is
    // needed; only the Application and Gson are resolved on each call.
    return newInstance(applicationProvider.get(), gsonProvider.get());
  }

  public static MockMedicalExaminerStore_Factory create(Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    return new MockMedicalExaminerStore_Factory(applicationProvider, gsonProvider);
  }

  public static MockMedicalExaminerStore newInstance(Application application, Gson gson) {
    return new MockMedicalExaminerStore(application, gson);
  }
}

/*
 * Supplies MockFormsStore to Dagger from three providers: the form database controller, the
 * Application and a Gson instance. get resolves each provider once per call and passes the results
 * to newInstance, so each call returns a newly built store. create only wraps the providers.
 */
package com.talsatec.feature.forms.data.network;

import android.app.Application;

import com.google.gson.Gson;
import com.talsatec.feature.forms.data.db.FormDatabaseController;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MockFormsStore_Factory implements Factory<MockFormsStore> {
  private final Provider<FormDatabaseController> formDatabaseControllerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<Gson> gsonProvider;

  public MockFormsStore_Factory(Provider<FormDatabaseController> formDatabaseControllerProvider,
      Provider<Application> applicationProvider, Provider<Gson> gsonProvider) {
    this.formDatabaseControllerProvider = formDatabaseControllerProvider;
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MockFormsStore get() {
    // Unlike FormsStore_Factory, no API, user, clock or coroutine providers are used; the database
    // controller is the only dependency the two share.
    return newInstance(formDatabaseControllerProvider.get(), applicationProvider.get(), gsonProvider.get());
  }

  public static MockFormsStore_Factory create(
      Provider<FormDatabaseController> formDatabaseControllerProvider,
      Provider<Application> applicationProvider, Provider<Gson> gsonProvider) {
    return new MockFormsStore_Factory(formDatabaseControllerProvider, applicationProvider, gsonProvider);
  }

  public static MockFormsStore newInstance(FormDatabaseController formDatabaseController,
      Application application, Gson gson) {
    return new MockFormsStore(formDatabaseController, application, gson);
  }
}

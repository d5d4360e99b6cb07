/*
 * Builds MockDevelopmentReviewStore instances for Dagger from the Application and a Gson instance.
 * It follows the same path as the other factories: create wraps the two providers, get resolves
 * each of them on every call, and newInstance constructs the store from the resolved values.
 */
package com.talsatec.feature.developmentreview.data.network.api;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MockDevelopmentReviewStore_Factory implements Factory<MockDevelopmentReviewStore> {
  private final Provider<Application> applicationProvider;

  private final Provider<Gson> gsonProvider;

  public MockDevelopmentReviewStore_Factory(Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MockDevelopmentReviewStore get() {
    // Each call resolves both providers again, so whether the Application and Gson objects are
    // shared between stores depends on how those providers are scoped.
    return newInstance(applicationProvider.get(), gsonProvider.get());
  }

  public static MockDevelopmentReviewStore_Factory create(Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    return new MockDevelopmentReviewStore_Factory(applicationProvider, gsonProvider);
  }

  public static MockDevelopmentReviewStore newInstance(Application application, Gson gson) {
    return new MockDevelopmentReviewStore(application, gson);
  }
}

/*
 * Dagger factory for TalsaTecAPIClient. It holds one provider per constructor argument and calls
 * all three on each get(), then passes the results to newInstance. That method calls the
 * package-private constructor, so this class must stay in the same package.
 */
package com.talsatec.athlete.api;

import android.app.Application;

import com.google.gson.Gson;
import com.talsatec.network.NetworkUrlController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalsaTecAPIClient_Factory implements Factory<TalsaTecAPIClient> {
  private final Provider<Application> applicationProvider;

  private final Provider<NetworkUrlController> networkUrlControllerProvider;

  private final Provider<Gson> gsonProvider;

  public TalsaTecAPIClient_Factory(Provider<Application> applicationProvider,
      Provider<NetworkUrlController> networkUrlControllerProvider, Provider<Gson> gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.networkUrlControllerProvider = networkUrlControllerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TalsaTecAPIClient get() {
    // Each call builds a new client. Any reuse depends on how the component scopes this factory.
    return newInstance(applicationProvider.get(), networkUrlControllerProvider.get(), gsonProvider.get());
  }

  public static TalsaTecAPIClient_Factory create(Provider<Application> applicationProvider,
      Provider<NetworkUrlController> networkUrlControllerProvider, Provider<Gson> gsonProvider) {
    return new TalsaTecAPIClient_Factory(applicationProvider, networkUrlControllerProvider, gsonProvider);
  }

  public static TalsaTecAPIClient newInstance(Application application,
      NetworkUrlController networkUrlController, Gson gson) {
    return new TalsaTecAPIClient(application, networkUrlController, gson);
  }
}

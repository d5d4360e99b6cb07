/*
 * Supplies AthleteFormsStore instances to Dagger. It holds one Provider per constructor dependency
 * and resolves all six each time get is called. The static create method builds the factory from
 * providers. newInstance is the only place the constructor is invoked, and get delegates to it. No
 * instance is cached here, so whether callers share one store depends on how the component scopes
 * this binding.
 */
package com.talsatec.athlete.data.network;

import android.app.Application;

import com.google.gson.Gson;
import com.talsatec.athlete.login.UserManager;
import com.talsatec.athlete.networking.NetworkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AthleteFormsStore_Factory implements Factory<AthleteFormsStore> {
  /**
   * Two providers share the CoroutineDispatcher type and differ only by position. Swapping the io
   * and main arguments anywhere still compiles but hands each dispatcher to the wrong constructor
   * slot.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<Gson> gsonProvider;

  public AthleteFormsStore_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider,
      Provider<NetworkHelper> networkHelperProvider, Provider<Gson> gsonProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AthleteFormsStore get() {
    // Providers are resolved in constructor order on every call, so each get asks every provider
    // again rather than reusing earlier values.
    return newInstance(ioDispatcherProvider.get(), mainDispatcherProvider.get(), applicationProvider.get(), userManagerProvider.get(), networkHelperProvider.get(), gsonProvider.get());
  }

  public static AthleteFormsStore_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider,
      Provider<NetworkHelper> networkHelperProvider, Provider<Gson> gsonProvider) {
    return new AthleteFormsStore_Factory(ioDispatcherProvider, mainDispatcherProvider, applicationProvider, userManagerProvider, networkHelperProvider, gsonProvider);
  }

  public static AthleteFormsStore newInstance(CoroutineDispatcher ioDispatcher,
      CoroutineDispatcher mainDispatcher, Application application, UserManager userManager,
      NetworkHelper networkHelper, Gson gson) {
    return new AthleteFormsStore(ioDispatcher, mainDispatcher, application, userManager, networkHelper, gson);
  }
}

/*
 * Supplies Dagger with a NetworkUrlController built from the Application and an
 * IAppSettingsDataStore. get() resolves both and delegates to
 * AppModule.Companion.getNetworkUrlController. The controller is an input to the NetworkHelper,
 * login API creator and login ApiProvider factories, so it sits near the root of the networking
 * graph in this module.
 */
package com.talsatec.athlete.di;

import android.app.Application;

import com.talsatec.data.common.settings.datastore.IAppSettingsDataStore;
import com.talsatec.network.NetworkUrlController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_GetNetworkUrlControllerFactory implements Factory<NetworkUrlController> {
  private final Provider<Application> applicationProvider;

  private final Provider<IAppSettingsDataStore> appSettingsDataStoreProvider;

  public AppModule_Companion_GetNetworkUrlControllerFactory(
      Provider<Application> applicationProvider,
      Provider<IAppSettingsDataStore> appSettingsDataStoreProvider) {
    this.applicationProvider = applicationProvider;
    this.appSettingsDataStoreProvider = appSettingsDataStoreProvider;
  }

  @Override
  public NetworkUrlController get() {
    // Application first, then the settings data store; neither is cached by this class.
    return getNetworkUrlController(applicationProvider.get(), appSettingsDataStoreProvider.get());
  }

  public static AppModule_Companion_GetNetworkUrlControllerFactory create(
      Provider<Application> applicationProvider,
      Provider<IAppSettingsDataStore> appSettingsDataStoreProvider) {
    return new AppModule_Companion_GetNetworkUrlControllerFactory(applicationProvider, appSettingsDataStoreProvider);
  }

  public static NetworkUrlController getNetworkUrlController(Application application,
      IAppSettingsDataStore appSettingsDataStore) {
    // A null controller from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getNetworkUrlController(application, appSettingsDataStore));
  }
}

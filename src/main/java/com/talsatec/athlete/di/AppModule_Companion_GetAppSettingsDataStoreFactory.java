/*
 * Wraps a Preferences DataStore as an IAppSettingsDataStore. get() resolves the DataStore from its
 * Provider and passes it to AppModule.Companion.getAppSettingsDataStore.
 */
package com.talsatec.athlete.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.talsatec.data.common.settings.datastore.IAppSettingsDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_GetAppSettingsDataStoreFactory implements Factory<IAppSettingsDataStore> {
  /**
   * Only a DataStore whose element type is Preferences satisfies this dependency.
   */
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public AppModule_Companion_GetAppSettingsDataStoreFactory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public IAppSettingsDataStore get() {
    // Each call resolves the DataStore again and invokes the module method again; no instance is
    // held.
    return getAppSettingsDataStore(dataStoreProvider.get());
  }

  public static AppModule_Companion_GetAppSettingsDataStoreFactory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new AppModule_Companion_GetAppSettingsDataStoreFactory(dataStoreProvider);
  }

  public static IAppSettingsDataStore getAppSettingsDataStore(
      DataStore<Preferences> dataStore) {
    // A null settings store from the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getAppSettingsDataStore(dataStore));
  }
}

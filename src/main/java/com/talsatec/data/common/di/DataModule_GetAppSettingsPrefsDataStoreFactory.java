/*
 * Supplies the app-settings preferences DataStore to Dagger. get() resolves a Context and a
 * CoroutineScope from its two providers when it is called, then passes them to the static method,
 * which asks DataModule.INSTANCE for the store and rejects a null result.
 */
package com.talsatec.data.common.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DataModule_GetAppSettingsPrefsDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final Provider<Context> appContextProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public DataModule_GetAppSettingsPrefsDataStoreFactory(Provider<Context> appContextProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.appContextProvider = appContextProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    // Both providers are read here on each request, not in the constructor, so the context and
    // scope are resolved only when a store is actually asked for.
    return getAppSettingsPrefsDataStore(appContextProvider.get(), coroutineScopeProvider.get());
  }

  public static DataModule_GetAppSettingsPrefsDataStoreFactory create(
      Provider<Context> appContextProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    return new DataModule_GetAppSettingsPrefsDataStoreFactory(appContextProvider, coroutineScopeProvider);
  }

  public static DataStore<Preferences> getAppSettingsPrefsDataStore(Context appContext,
      CoroutineScope coroutineScope) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands back a null store.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.getAppSettingsPrefsDataStore(appContext, coroutineScope));
  }
}

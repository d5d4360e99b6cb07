/*
 * Supplies Dagger with an OverviewMappingManager built from an IFormsStore and a
 * CoroutineDispatcher. get() resolves both and passes them to
 * AppModule.Companion.getOverviewMappingManager. The dispatcher is taken from the graph rather
 * than chosen here, so which thread pool the manager uses depends on the CoroutineDispatcher
 * binding the component provides.
 */
package com.talsatec.athlete.di;

import com.talsatec.feature.forms.data.network.IFormsStore;
import com.talsatec.feature.forms.viewmodel.mapping.OverviewMappingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppModule_Companion_GetOverviewMappingManagerFactory implements Factory<OverviewMappingManager> {
  private final Provider<IFormsStore> formsStoreProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public AppModule_Companion_GetOverviewMappingManagerFactory(
      Provider<IFormsStore> formsStoreProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.formsStoreProvider = formsStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public OverviewMappingManager get() {
    // Forms store first, then dispatcher, matching the module method's parameters.
    return getOverviewMappingManager(formsStoreProvider.get(), dispatcherProvider.get());
  }

  public static AppModule_Companion_GetOverviewMappingManagerFactory create(
      Provider<IFormsStore> formsStoreProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AppModule_Companion_GetOverviewMappingManagerFactory(formsStoreProvider, dispatcherProvider);
  }

  public static OverviewMappingManager getOverviewMappingManager(IFormsStore formsStore,
      CoroutineDispatcher dispatcher) {
    // checkNotNullFromProvides raises a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getOverviewMappingManager(formsStore, dispatcher));
  }
}

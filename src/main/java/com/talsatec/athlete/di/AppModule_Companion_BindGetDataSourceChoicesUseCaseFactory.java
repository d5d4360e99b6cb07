/*
 * Supplies GetDataSourceChoicesUseCase by resolving a coroutine dispatcher and an IFormsStore from
 * their Providers when get() runs. Both go to AppModule.Companion.bindGetDataSourceChoicesUseCase,
 * and a null result is rejected.
 */
package com.talsatec.athlete.di;

import com.talsatec.feature.forms.data.network.IFormsStore;
import com.talsatec.feature.forms.usecase.GetDataSourceChoicesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppModule_Companion_BindGetDataSourceChoicesUseCaseFactory implements Factory<GetDataSourceChoicesUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<IFormsStore> formsStoreProvider;

  public AppModule_Companion_BindGetDataSourceChoicesUseCaseFactory(
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<IFormsStore> formsStoreProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.formsStoreProvider = formsStoreProvider;
  }

  @Override
  public GetDataSourceChoicesUseCase get() {
    // No result is kept, so each call resolves both providers and invokes the module method anew.
    return bindGetDataSourceChoicesUseCase(dispatcherProvider.get(), formsStoreProvider.get());
  }

  public static AppModule_Companion_BindGetDataSourceChoicesUseCaseFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IFormsStore> formsStoreProvider) {
    // The providers stay unresolved until get() is called.
    return new AppModule_Companion_BindGetDataSourceChoicesUseCaseFactory(dispatcherProvider, formsStoreProvider);
  }

  public static GetDataSourceChoicesUseCase bindGetDataSourceChoicesUseCase(
      CoroutineDispatcher dispatcher, IFormsStore formsStore) {
    // Can be called directly with ready instances to bypass the providers; the null check still
    // applies.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.bindGetDataSourceChoicesUseCase(dispatcher, formsStore));
  }
}

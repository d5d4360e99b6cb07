/*
 * Produces GetProfileDetailsUseCase instances for Dagger from three providers: a coroutine
 * dispatcher, an IAthleteProfileStore and a StringResourcesUtil. create wraps the providers in a
 * factory, and get resolves all three when it is called. newInstance is the one place the
 * constructor runs, and it takes its values in the same order as the constructor's parameters.
 */
package com.talsatec.feature.profile.usecase;

import com.talsatec.feature.profile.data.network.IAthleteProfileStore;
import com.talsatec.views.common.resources.StringResourcesUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetProfileDetailsUseCase_Factory implements Factory<GetProfileDetailsUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Typed as the IAthleteProfileStore interface, so the use case depends only on that contract and
   * takes whatever implementation the graph binds.
   */
  private final Provider<IAthleteProfileStore> athleteProfileStoreProvider;

  private final Provider<StringResourcesUtil> stringResourcesUtilProvider;

  public GetProfileDetailsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IAthleteProfileStore> athleteProfileStoreProvider,
      Provider<StringResourcesUtil> stringResourcesUtilProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.athleteProfileStoreProvider = athleteProfileStoreProvider;
    this.stringResourcesUtilProvider = stringResourcesUtilProvider;
  }

  @Override
  public GetProfileDetailsUseCase get() {
    // The argument order here must match newInstance: dispatcher, then store, then the string
    // utility.
    return newInstance(dispatcherProvider.get(), athleteProfileStoreProvider.get(), stringResourcesUtilProvider.get());
  }

  public static GetProfileDetailsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IAthleteProfileStore> athleteProfileStoreProvider,
      Provider<StringResourcesUtil> stringResourcesUtilProvider) {
    return new GetProfileDetailsUseCase_Factory(dispatcherProvider, athleteProfileStoreProvider, stringResourcesUtilProvider);
  }

  public static GetProfileDetailsUseCase newInstance(CoroutineDispatcher dispatcher,
      IAthleteProfileStore athleteProfileStore, StringResourcesUtil stringResourcesUtil) {
    return new GetProfileDetailsUseCase(dispatcher, athleteProfileStore, stringResourcesUtil);
  }
}

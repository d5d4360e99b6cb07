/*
 * A Dagger Factory that builds GetSSOTokenUseCase from a coroutine dispatcher and an
 * SsoTokenStore. get() reads both stored Providers on each call and passes them to the static
 * newInstance, which calls the constructor.
 */
package com.talsatec.athlete.usecase;

import com.talsatec.athlete.store.SsoTokenStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetSSOTokenUseCase_Factory implements Factory<GetSSOTokenUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<SsoTokenStore> ssoTokenStoreProvider;

  public GetSSOTokenUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SsoTokenStore> ssoTokenStoreProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.ssoTokenStoreProvider = ssoTokenStoreProvider;
  }

  @Override
  public GetSSOTokenUseCase get() {
    // Returns a newly constructed use case on every call.
    return newInstance(dispatcherProvider.get(), ssoTokenStoreProvider.get());
  }

  public static GetSSOTokenUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SsoTokenStore> ssoTokenStoreProvider) {
    // Stores the Providers; resolving happens in get().
    return new GetSSOTokenUseCase_Factory(dispatcherProvider, ssoTokenStoreProvider);
  }

  public static GetSSOTokenUseCase newInstance(CoroutineDispatcher dispatcher,
      SsoTokenStore ssoTokenStore) {
    // The dispatcher comes first, then the token store.
    return new GetSSOTokenUseCase(dispatcher, ssoTokenStore);
  }
}

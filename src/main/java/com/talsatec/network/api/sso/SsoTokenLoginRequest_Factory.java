/*
 * Dagger factory for SsoTokenLoginRequest, which needs three dependencies: the TalsaTecAPI, a
 * LoginInterface and a coroutine dispatcher. The providers are stored at construction, either
 * directly or through create(), and get() resolves all three before calling newInstance, which can
 * also be called with ready-made objects.
 */
package com.talsatec.network.api.sso;

import com.talsatec.network.api.TalsaTecAPI;
import com.talsatec.network.api.session.login.LoginInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SsoTokenLoginRequest_Factory implements Factory<SsoTokenLoginRequest> {
  private final Provider<TalsaTecAPI> talsaTecAPIProvider;

  private final Provider<LoginInterface> loginInterfaceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public SsoTokenLoginRequest_Factory(Provider<TalsaTecAPI> talsaTecAPIProvider,
      Provider<LoginInterface> loginInterfaceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.talsaTecAPIProvider = talsaTecAPIProvider;
    this.loginInterfaceProvider = loginInterfaceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SsoTokenLoginRequest get() {
    // Providers are resolved in the order the SsoTokenLoginRequest constructor takes its
    // arguments, and again on each call; the factory keeps no built object.
    return newInstance(talsaTecAPIProvider.get(), loginInterfaceProvider.get(), dispatcherProvider.get());
  }

  public static SsoTokenLoginRequest_Factory create(Provider<TalsaTecAPI> talsaTecAPIProvider,
      Provider<LoginInterface> loginInterfaceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SsoTokenLoginRequest_Factory(talsaTecAPIProvider, loginInterfaceProvider, dispatcherProvider);
  }

  public static SsoTokenLoginRequest newInstance(TalsaTecAPI talsaTecAPI,
      LoginInterface loginInterface, CoroutineDispatcher dispatcher) {
    return new SsoTokenLoginRequest(talsaTecAPI, loginInterface, dispatcher);
  }
}

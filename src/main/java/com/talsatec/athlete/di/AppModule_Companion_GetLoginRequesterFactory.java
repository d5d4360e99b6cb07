/*
 * Supplies Dagger with an ILoginRequester. get() resolves a LoginStore and a UserManager and
 * passes them to AppModule.Companion.getLoginRequester. Callers therefore depend only on the
 * interface, while the module decides which implementation combines the two inputs.
 */
package com.talsatec.athlete.di;

import com.talsatec.athlete.login.LoginStore;
import com.talsatec.athlete.login.UserManager;
import com.talsatec.views.login.data.ILoginRequester;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_GetLoginRequesterFactory implements Factory<ILoginRequester> {
  private final Provider<LoginStore> loginStoreProvider;

  private final Provider<UserManager> userManagerProvider;

  public AppModule_Companion_GetLoginRequesterFactory(Provider<LoginStore> loginStoreProvider,
      Provider<UserManager> userManagerProvider) {
    this.loginStoreProvider = loginStoreProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ILoginRequester get() {
    // Store first, then user manager; the order matches the module method's parameters.
    return getLoginRequester(loginStoreProvider.get(), userManagerProvider.get());
  }

  public static AppModule_Companion_GetLoginRequesterFactory create(
      Provider<LoginStore> loginStoreProvider, Provider<UserManager> userManagerProvider) {
    return new AppModule_Companion_GetLoginRequesterFactory(loginStoreProvider, userManagerProvider);
  }

  public static ILoginRequester getLoginRequester(LoginStore loginStore, UserManager userManager) {
    // A null from the module method fails fast here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getLoginRequester(loginStore, userManager));
  }
}

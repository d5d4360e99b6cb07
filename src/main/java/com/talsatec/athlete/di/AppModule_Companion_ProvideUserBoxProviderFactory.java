/*
 * Derives an IUserBoxSubjectProvider from a UserManager by passing the resolved UserManager to
 * AppModule.Companion.provideUserBoxProvider and null-checking what comes back.
 */
package com.talsatec.athlete.di;

import com.talsatec.athlete.home.interfaze.model.IUserBoxSubjectProvider;
import com.talsatec.athlete.login.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_ProvideUserBoxProviderFactory implements Factory<IUserBoxSubjectProvider> {
  private final Provider<UserManager> userManagerProvider;

  public AppModule_Companion_ProvideUserBoxProviderFactory(
      Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public IUserBoxSubjectProvider get() {
    // The UserManager is fetched at call time; this factory keeps no reference to it or to the
    // result between calls.
    return provideUserBoxProvider(userManagerProvider.get());
  }

  public static AppModule_Companion_ProvideUserBoxProviderFactory create(
      Provider<UserManager> userManagerProvider) {
    // create() returns a new factory each time, holding only the provider.
    return new AppModule_Companion_ProvideUserBoxProviderFactory(userManagerProvider);
  }

  public static IUserBoxSubjectProvider provideUserBoxProvider(UserManager userManager) {
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideUserBoxProvider(userManager));
  }
}

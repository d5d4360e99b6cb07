/*
 * Turns a UserManager into an AthleteDataProvider: get() resolves a UserManager from its provider
 * and passes it to AppModule.Companion.provideAthleteDataProvider, whose result is null-checked
 * before it is handed out.
 */
package com.talsatec.athlete.di;

import com.talsatec.athlete.home.interfaze.AthleteDataProvider;
import com.talsatec.athlete.login.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_ProvideAthleteDataProviderFactory implements Factory<AthleteDataProvider> {
  private final Provider<UserManager> userManagerProvider;

  public AppModule_Companion_ProvideAthleteDataProviderFactory(
      Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public AthleteDataProvider get() {
    // Every get() asks the UserManager provider again, so whatever sharing of UserManager exists
    // comes from that provider, not from this class.
    return provideAthleteDataProvider(userManagerProvider.get());
  }

  public static AppModule_Companion_ProvideAthleteDataProviderFactory create(
      Provider<UserManager> userManagerProvider) {
    return new AppModule_Companion_ProvideAthleteDataProviderFactory(userManagerProvider);
  }

  public static AthleteDataProvider provideAthleteDataProvider(UserManager userManager) {
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideAthleteDataProvider(userManager));
  }
}

/*
 * Builds TempAthleteDataProvider objects for Dagger from a single UserManager provider. create
 * wraps the provider, get resolves it and calls newInstance, and newInstance calls the
 * constructor.
 */
package com.talsatec.athlete.data;

import com.talsatec.athlete.login.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TempAthleteDataProvider_Factory implements Factory<TempAthleteDataProvider> {
  private final Provider<UserManager> userManagerProvider;

  public TempAthleteDataProvider_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public TempAthleteDataProvider get() {
    // Constructs a new provider object on every call and fetches the UserManager again each time.
    return newInstance(userManagerProvider.get());
  }

  public static TempAthleteDataProvider_Factory create(
      Provider<UserManager> userManagerProvider) {
    return new TempAthleteDataProvider_Factory(userManagerProvider);
  }

  public static TempAthleteDataProvider newInstance(UserManager userManager) {
    return new TempAthleteDataProvider(userManager);
  }
}

/*
 * Supplies SettingsNavigation instances through Dagger's Factory interface. create() wraps a
 * LogoutHelper provider in a new factory. Each get() takes a helper from that provider and hands
 * it to newInstance, which calls the constructor directly.
 */
package com.talsatec.athlete.settings;

import com.talsatec.athlete.utility.LogoutHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsNavigation_Factory implements Factory<SettingsNavigation> {
  private final Provider<LogoutHelper> logoutHelperProvider;

  public SettingsNavigation_Factory(Provider<LogoutHelper> logoutHelperProvider) {
    this.logoutHelperProvider = logoutHelperProvider;
  }

  @Override
  public SettingsNavigation get() {
    // The provider is asked again on every call, so whether helpers are shared depends on how that
    // provider is bound.
    return newInstance(logoutHelperProvider.get());
  }

  public static SettingsNavigation_Factory create(Provider<LogoutHelper> logoutHelperProvider) {
    return new SettingsNavigation_Factory(logoutHelperProvider);
  }

  public static SettingsNavigation newInstance(LogoutHelper logoutHelper) {
    return new SettingsNavigation(logoutHelper);
  }
}

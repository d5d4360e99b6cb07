/*
 * Dagger Factory for FeatureFlagManager: it holds Providers for the Application,
 * NetworkUrlController and LaunchDarklyBuilder, and on each get() pulls one value from each and
 * passes them to the constructor in that order. create() wraps the Providers, and newInstance()
 * builds directly from values already in hand.
 */
package com.talsatec.network.featureflag;

import android.app.Application;

import com.talsatec.network.NetworkUrlController;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeatureFlagManager_Factory implements Factory<FeatureFlagManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<NetworkUrlController> networkUrlControllerProvider;

  private final Provider<LaunchDarklyBuilder> launchDarklyBuilderProvider;

  public FeatureFlagManager_Factory(Provider<Application> applicationProvider,
      Provider<NetworkUrlController> networkUrlControllerProvider,
      Provider<LaunchDarklyBuilder> launchDarklyBuilderProvider) {
    this.applicationProvider = applicationProvider;
    this.networkUrlControllerProvider = networkUrlControllerProvider;
    this.launchDarklyBuilderProvider = launchDarklyBuilderProvider;
  }

  @Override
  public FeatureFlagManager get() {
    // Providers are queried only here, at request time, not when the factory is built, so
    // dependencies are resolved lazily and again on every get() call.
    return newInstance(applicationProvider.get(), networkUrlControllerProvider.get(), launchDarklyBuilderProvider.get());
  }

  public static FeatureFlagManager_Factory create(Provider<Application> applicationProvider,
      Provider<NetworkUrlController> networkUrlControllerProvider,
      Provider<LaunchDarklyBuilder> launchDarklyBuilderProvider) {
    return new FeatureFlagManager_Factory(applicationProvider, networkUrlControllerProvider, launchDarklyBuilderProvider);
  }

  // Static entry point that skips the Providers, for callers already holding the three
  // dependencies.
  public static FeatureFlagManager newInstance(Application application,
      NetworkUrlController networkUrlController, LaunchDarklyBuilder launchDarklyBuilder) {
    return new FeatureFlagManager(application, networkUrlController, launchDarklyBuilder);
  }
}

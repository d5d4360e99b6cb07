/*
 * Supplies a FeatureFlagManager built by AppModule.Companion.getFeatureFlagManager from the
 * Application, a NetworkUrlController and a LaunchDarklyBuilder. get() resolves all three from
 * their providers in declaration order and passes them to the static method, which rejects a null
 * result.
 */
package com.talsatec.athlete.di;

import android.app.Application;

import com.talsatec.network.NetworkUrlController;
import com.talsatec.network.featureflag.FeatureFlagManager;
import com.talsatec.network.featureflag.LaunchDarklyBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_GetFeatureFlagManagerFactory implements Factory<FeatureFlagManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<NetworkUrlController> networkUrlControllerProvider;

  private final Provider<LaunchDarklyBuilder> launchDarklyBuilderProvider;

  public AppModule_Companion_GetFeatureFlagManagerFactory(
      Provider<Application> applicationProvider,
      Provider<NetworkUrlController> networkUrlControllerProvider,
      Provider<LaunchDarklyBuilder> launchDarklyBuilderProvider) {
    this.applicationProvider = applicationProvider;
    this.networkUrlControllerProvider = networkUrlControllerProvider;
    this.launchDarklyBuilderProvider = launchDarklyBuilderProvider;
  }

  @Override
  public FeatureFlagManager get() {
    // Arguments are evaluated left to right, so the Application is resolved first, then the URL
    // controller, then the builder. None of them is resolved before get() is called.
    return getFeatureFlagManager(applicationProvider.get(), networkUrlControllerProvider.get(), launchDarklyBuilderProvider.get());
  }

  public static AppModule_Companion_GetFeatureFlagManagerFactory create(
      Provider<Application> applicationProvider,
      Provider<NetworkUrlController> networkUrlControllerProvider,
      Provider<LaunchDarklyBuilder> launchDarklyBuilderProvider) {
    // Every create() call builds a new factory, because the factory holds three provider
    // references and so cannot be shared like the input-free factories.
    return new AppModule_Companion_GetFeatureFlagManagerFactory(applicationProvider, networkUrlControllerProvider, launchDarklyBuilderProvider);
  }

  public static FeatureFlagManager getFeatureFlagManager(Application application,
      NetworkUrlController networkUrlController, LaunchDarklyBuilder launchDarklyBuilder) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getFeatureFlagManager(application, networkUrlController, launchDarklyBuilder));
  }
}

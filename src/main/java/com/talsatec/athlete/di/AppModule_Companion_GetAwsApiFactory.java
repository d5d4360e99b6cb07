/*
 * Supplies an AwsApi built by AppModule.Companion.getAwsApi from the NetworkUrlController, which
 * is resolved from its Provider each time get() is called. Unlike the authenticated creator
 * factories, it takes no NetworkHelper or UserManager.
 */
package com.talsatec.athlete.di;

import com.talsatec.feature.forms.data.network.AwsApi;
import com.talsatec.network.NetworkUrlController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_GetAwsApiFactory implements Factory<AwsApi> {
  private final Provider<NetworkUrlController> networkUrlControllerProvider;

  public AppModule_Companion_GetAwsApiFactory(
      Provider<NetworkUrlController> networkUrlControllerProvider) {
    this.networkUrlControllerProvider = networkUrlControllerProvider;
  }

  @Override
  public AwsApi get() {
    // No instance is kept here, so repeated calls build again through the module method.
    return getAwsApi(networkUrlControllerProvider.get());
  }

  public static AppModule_Companion_GetAwsApiFactory create(
      Provider<NetworkUrlController> networkUrlControllerProvider) {
    return new AppModule_Companion_GetAwsApiFactory(networkUrlControllerProvider);
  }

  public static AwsApi getAwsApi(NetworkUrlController networkUrlController) {
    // checkNotNullFromProvides throws a NullPointerException if getAwsApi returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getAwsApi(networkUrlController));
  }
}

/*
 * Supplies a TsoUserApiCreator to Dagger by taking a NetworkHelper from its provider and passing
 * it to AppModule.Companion.getTsoUserApiCreator. get() holds no cache, so every call reaches the
 * module method again.
 */
package com.talsatec.athlete.di;

import com.talsatec.athlete.account.TsoUserApiCreator;
import com.talsatec.athlete.networking.NetworkHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_GetTsoUserApiCreatorFactory implements Factory<TsoUserApiCreator> {
  private final Provider<NetworkHelper> networkHelperProvider;

  public AppModule_Companion_GetTsoUserApiCreatorFactory(
      Provider<NetworkHelper> networkHelperProvider) {
    this.networkHelperProvider = networkHelperProvider;
  }

  @Override
  public TsoUserApiCreator get() {
    // The NetworkHelper is resolved when get() runs, not at construction, so the provider is only
    // asked when a creator is needed.
    return getTsoUserApiCreator(networkHelperProvider.get());
  }

  public static AppModule_Companion_GetTsoUserApiCreatorFactory create(
      Provider<NetworkHelper> networkHelperProvider) {
    return new AppModule_Companion_GetTsoUserApiCreatorFactory(networkHelperProvider);
  }

  public static TsoUserApiCreator getTsoUserApiCreator(NetworkHelper networkHelper) {
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getTsoUserApiCreator(networkHelper));
  }
}

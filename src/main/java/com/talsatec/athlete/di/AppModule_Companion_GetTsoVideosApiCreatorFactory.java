/*
 * Supplies a TsoVideosApiCreator by fetching a NetworkHelper from its provider and passing it to
 * AppModule.Companion.getTsoVideosApiCreator, with a null check on the result.
 */
package com.talsatec.athlete.di;

import com.talsatec.athlete.account.TsoVideosApiCreator;
import com.talsatec.athlete.networking.NetworkHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_GetTsoVideosApiCreatorFactory implements Factory<TsoVideosApiCreator> {
  private final Provider<NetworkHelper> networkHelperProvider;

  public AppModule_Companion_GetTsoVideosApiCreatorFactory(
      Provider<NetworkHelper> networkHelperProvider) {
    this.networkHelperProvider = networkHelperProvider;
  }

  @Override
  public TsoVideosApiCreator get() {
    return getTsoVideosApiCreator(networkHelperProvider.get());
  }

  /**
   * create() stores the provider without calling it, so building this factory never requests a
   * NetworkHelper.
   */
  public static AppModule_Companion_GetTsoVideosApiCreatorFactory create(
      Provider<NetworkHelper> networkHelperProvider) {
    return new AppModule_Companion_GetTsoVideosApiCreatorFactory(networkHelperProvider);
  }

  public static TsoVideosApiCreator getTsoVideosApiCreator(NetworkHelper networkHelper) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getTsoVideosApiCreator(networkHelper));
  }
}

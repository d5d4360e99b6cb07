/*
 * Supplies TsoVideosApiCreator objects to Dagger. get resolves the stored network helper provider,
 * and newInstance wraps the result in a new creator.
 */
package com.talsatec.athlete.account;

import com.talsatec.athlete.networking.NetworkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TsoVideosApiCreator_Factory implements Factory<TsoVideosApiCreator> {
  /**
   * Kept as a provider so the helper is looked up when a creator is needed, not when the factory
   * is built.
   */
  private final Provider<NetworkHelper> networkHelperProvider;

  public TsoVideosApiCreator_Factory(Provider<NetworkHelper> networkHelperProvider) {
    this.networkHelperProvider = networkHelperProvider;
  }

  @Override
  public TsoVideosApiCreator get() {
    return newInstance(networkHelperProvider.get());
  }

  public static TsoVideosApiCreator_Factory create(Provider<NetworkHelper> networkHelperProvider) {
    return new TsoVideosApiCreator_Factory(networkHelperProvider);
  }

  public static TsoVideosApiCreator newInstance(NetworkHelper networkHelper) {
    return new TsoVideosApiCreator(networkHelper);
  }
}

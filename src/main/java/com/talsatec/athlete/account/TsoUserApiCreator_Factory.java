/*
 * Creates TsoUserApiCreator objects for Dagger from a single network helper provider. get reads
 * that provider on each call before delegating to newInstance for construction.
 */
package com.talsatec.athlete.account;

import com.talsatec.athlete.networking.NetworkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TsoUserApiCreator_Factory implements Factory<TsoUserApiCreator> {
  private final Provider<NetworkHelper> networkHelperProvider;

  public TsoUserApiCreator_Factory(Provider<NetworkHelper> networkHelperProvider) {
    this.networkHelperProvider = networkHelperProvider;
  }

  @Override
  public TsoUserApiCreator get() {
    return newInstance(networkHelperProvider.get());
  }

  /**
   * Static alternative to the constructor that returns a new factory every time, unlike the shared
   * instance used by the factories that have no dependencies.
   */
  public static TsoUserApiCreator_Factory create(Provider<NetworkHelper> networkHelperProvider) {
    return new TsoUserApiCreator_Factory(networkHelperProvider);
  }

  public static TsoUserApiCreator newInstance(NetworkHelper networkHelper) {
    return new TsoUserApiCreator(networkHelper);
  }
}

/*
 * Gives Dagger a way to build DevelopmentReviewApiCreator objects, which need only a network
 * helper. The stored provider is read on each get and its value is passed to newInstance, so every
 * call constructs a new creator.
 */
package com.talsatec.athlete.account;

import com.talsatec.athlete.networking.NetworkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevelopmentReviewApiCreator_Factory implements Factory<DevelopmentReviewApiCreator> {
  private final Provider<NetworkHelper> networkHelperProvider;

  public DevelopmentReviewApiCreator_Factory(Provider<NetworkHelper> networkHelperProvider) {
    this.networkHelperProvider = networkHelperProvider;
  }

  @Override
  public DevelopmentReviewApiCreator get() {
    return newInstance(networkHelperProvider.get());
  }

  public static DevelopmentReviewApiCreator_Factory create(
      Provider<NetworkHelper> networkHelperProvider) {
    return new DevelopmentReviewApiCreator_Factory(networkHelperProvider);
  }

  /**
   * Direct construction path for callers that already hold a helper.
   */
  public static DevelopmentReviewApiCreator newInstance(NetworkHelper networkHelper) {
    return new DevelopmentReviewApiCreator(networkHelper);
  }
}

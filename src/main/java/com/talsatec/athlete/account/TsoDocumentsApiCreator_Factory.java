/*
 * Provides TsoDocumentsApiCreator objects to Dagger. The only dependency is a network helper,
 * which is held as a provider and resolved on every get before newInstance builds a new creator.
 */
package com.talsatec.athlete.account;

import com.talsatec.athlete.networking.NetworkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TsoDocumentsApiCreator_Factory implements Factory<TsoDocumentsApiCreator> {
  private final Provider<NetworkHelper> networkHelperProvider;

  public TsoDocumentsApiCreator_Factory(Provider<NetworkHelper> networkHelperProvider) {
    this.networkHelperProvider = networkHelperProvider;
  }

  @Override
  public TsoDocumentsApiCreator get() {
    return newInstance(networkHelperProvider.get());
  }

  public static TsoDocumentsApiCreator_Factory create(
      Provider<NetworkHelper> networkHelperProvider) {
    return new TsoDocumentsApiCreator_Factory(networkHelperProvider);
  }

  /**
   * Construction path shared by get and by callers that hold a helper directly.
   */
  public static TsoDocumentsApiCreator newInstance(NetworkHelper networkHelper) {
    return new TsoDocumentsApiCreator(networkHelper);
  }
}

/*
 * Builds TsoCalendarApiCreator objects for Dagger from a provider typed to the INetworkHelper
 * interface, not the concrete NetworkHelper that the neighbouring factories use. get resolves that
 * provider each time and passes its value to newInstance.
 */
package com.talsatec.athlete.account;

import com.talsatec.network.common.INetworkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TsoCalendarApiCreator_Factory implements Factory<TsoCalendarApiCreator> {
  private final Provider<INetworkHelper> networkHelperProvider;

  public TsoCalendarApiCreator_Factory(Provider<INetworkHelper> networkHelperProvider) {
    this.networkHelperProvider = networkHelperProvider;
  }

  @Override
  public TsoCalendarApiCreator get() {
    return newInstance(networkHelperProvider.get());
  }

  public static TsoCalendarApiCreator_Factory create(
      Provider<INetworkHelper> networkHelperProvider) {
    return new TsoCalendarApiCreator_Factory(networkHelperProvider);
  }

  /**
   * Accepts any INetworkHelper implementation.
   */
  public static TsoCalendarApiCreator newInstance(INetworkHelper networkHelper) {
    return new TsoCalendarApiCreator(networkHelper);
  }
}

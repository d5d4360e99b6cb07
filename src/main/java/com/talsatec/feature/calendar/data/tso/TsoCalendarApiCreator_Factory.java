/*
 * Builds TsoCalendarApiCreator objects for Dagger from a single dependency, an INetworkHelper.
 * get() fetches the helper from the provider at call time and passes it to newInstance, which
 * calls the constructor.
 */
package com.talsatec.feature.calendar.data.tso;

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
    // A new creator is constructed on every call.
    return newInstance(networkHelperProvider.get());
  }

  public static TsoCalendarApiCreator_Factory create(
      Provider<INetworkHelper> networkHelperProvider) {
    return new TsoCalendarApiCreator_Factory(networkHelperProvider);
  }

  public static TsoCalendarApiCreator newInstance(INetworkHelper networkHelper) {
    return new TsoCalendarApiCreator(networkHelper);
  }
}

/*
 * Creates a TsoCalendarApiCreator from a NetworkHelper through
 * AppModule.Companion.getTsoCalendarApiCreator. get resolves the helper from its provider and
 * delegates to the static getTsoCalendarApiCreator, which can also be called directly.
 */
package com.talsatec.athlete.di;

import com.talsatec.athlete.account.TsoCalendarApiCreator;
import com.talsatec.athlete.networking.NetworkHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_GetTsoCalendarApiCreatorFactory implements Factory<TsoCalendarApiCreator> {
  private final Provider<NetworkHelper> networkHelperProvider;

  public AppModule_Companion_GetTsoCalendarApiCreatorFactory(
      Provider<NetworkHelper> networkHelperProvider) {
    this.networkHelperProvider = networkHelperProvider;
  }

  @Override
  public TsoCalendarApiCreator get() {
    // The provider is asked each call; whether the helper is shared depends on its binding's
    // scope.
    return getTsoCalendarApiCreator(networkHelperProvider.get());
  }

  public static AppModule_Companion_GetTsoCalendarApiCreatorFactory create(
      Provider<NetworkHelper> networkHelperProvider) {
    return new AppModule_Companion_GetTsoCalendarApiCreatorFactory(networkHelperProvider);
  }

  public static TsoCalendarApiCreator getTsoCalendarApiCreator(NetworkHelper networkHelper) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // no null creator reaches callers.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getTsoCalendarApiCreator(networkHelper));
  }
}

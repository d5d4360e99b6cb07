/*
 * Supplies a DevelopmentReviewApiCreator built by
 * AppModule.Companion.getDevelopmentReviewApiCreator from a NetworkHelper. Its output type is the
 * input type taken by the DevelopmentReviewApi provider factory.
 */
package com.talsatec.athlete.di;

import com.talsatec.athlete.account.DevelopmentReviewApiCreator;
import com.talsatec.athlete.networking.NetworkHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_GetDevelopmentReviewApiCreatorFactory implements Factory<DevelopmentReviewApiCreator> {
  private final Provider<NetworkHelper> networkHelperProvider;

  public AppModule_Companion_GetDevelopmentReviewApiCreatorFactory(
      Provider<NetworkHelper> networkHelperProvider) {
    this.networkHelperProvider = networkHelperProvider;
  }

  @Override
  public DevelopmentReviewApiCreator get() {
    // The NetworkHelper is resolved lazily on each get(), not when the factory is constructed.
    return getDevelopmentReviewApiCreator(networkHelperProvider.get());
  }

  public static AppModule_Companion_GetDevelopmentReviewApiCreatorFactory create(
      Provider<NetworkHelper> networkHelperProvider) {
    return new AppModule_Companion_GetDevelopmentReviewApiCreatorFactory(networkHelperProvider);
  }

  public static DevelopmentReviewApiCreator getDevelopmentReviewApiCreator(
      NetworkHelper networkHelper) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so the
    // creator handed to consumers is never null.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getDevelopmentReviewApiCreator(networkHelper));
  }
}

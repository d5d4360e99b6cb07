/*
 * Produces an ApiProvider for TsoVideosApi keyed by TsoAuth: get() obtains a TsoVideosApiCreator
 * and a TsoAuthManager from their providers and forwards them to
 * AppModule.Companion.getTsoVideosApiProvider. The static getTsoVideosApiProvider takes already
 * resolved values, so code that holds both objects can skip the providers entirely.
 */
package com.talsatec.athlete.di;

import com.talsatec.athlete.account.TsoAuthManager;
import com.talsatec.athlete.account.TsoVideosApiCreator;
import com.talsatec.feature.videos.data.network.TsoVideosApi;
import com.talsatec.network.api.session.model.TsoAuth;
import com.talsatec.network.common.api.ApiProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_GetTsoVideosApiProviderFactory implements Factory<ApiProvider<TsoVideosApi, TsoAuth>> {
  private final Provider<TsoVideosApiCreator> tsoVideosApiCreatorProvider;

  private final Provider<TsoAuthManager> tsoAuthManagerProvider;

  public AppModule_Companion_GetTsoVideosApiProviderFactory(
      Provider<TsoVideosApiCreator> tsoVideosApiCreatorProvider,
      Provider<TsoAuthManager> tsoAuthManagerProvider) {
    this.tsoVideosApiCreatorProvider = tsoVideosApiCreatorProvider;
    this.tsoAuthManagerProvider = tsoAuthManagerProvider;
  }

  @Override
  public ApiProvider<TsoVideosApi, TsoAuth> get() {
    // Both providers are queried on every get(); this factory keeps nothing between calls, so
    // whether instances are shared depends on what the providers return.
    return getTsoVideosApiProvider(tsoVideosApiCreatorProvider.get(), tsoAuthManagerProvider.get());
  }

  public static AppModule_Companion_GetTsoVideosApiProviderFactory create(
      Provider<TsoVideosApiCreator> tsoVideosApiCreatorProvider,
      Provider<TsoAuthManager> tsoAuthManagerProvider) {
    return new AppModule_Companion_GetTsoVideosApiProviderFactory(tsoVideosApiCreatorProvider, tsoAuthManagerProvider);
  }

  public static ApiProvider<TsoVideosApi, TsoAuth> getTsoVideosApiProvider(
      TsoVideosApiCreator tsoVideosApiCreator, TsoAuthManager tsoAuthManager) {
    // A null from the module method is turned into an exception here.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getTsoVideosApiProvider(tsoVideosApiCreator, tsoAuthManager));
  }
}

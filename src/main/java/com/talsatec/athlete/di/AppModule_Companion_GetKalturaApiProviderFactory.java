/*
 * Supplies Dagger with an ApiProvider<KalturaApi, TsoAuth>. get() takes a KalturaApiCreator and a
 * TsoAuthManager from their providers and passes them to AppModule.Companion, which builds the
 * result. The second type argument is TsoAuth rather than User, so this provider is keyed to the
 * TsoAuthManager's session type instead of the user subject used for the integrations API.
 */
package com.talsatec.athlete.di;

import com.talsatec.athlete.account.KalturaApiCreator;
import com.talsatec.athlete.account.TsoAuthManager;
import com.talsatec.feature.videos.data.network.KalturaApi;
import com.talsatec.network.api.session.model.TsoAuth;
import com.talsatec.network.common.api.ApiProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_GetKalturaApiProviderFactory implements Factory<ApiProvider<KalturaApi, TsoAuth>> {
  private final Provider<KalturaApiCreator> kalturaApiCreatorProvider;

  private final Provider<TsoAuthManager> tsoAuthManagerProvider;

  public AppModule_Companion_GetKalturaApiProviderFactory(
      Provider<KalturaApiCreator> kalturaApiCreatorProvider,
      Provider<TsoAuthManager> tsoAuthManagerProvider) {
    this.kalturaApiCreatorProvider = kalturaApiCreatorProvider;
    this.tsoAuthManagerProvider = tsoAuthManagerProvider;
  }

  @Override
  public ApiProvider<KalturaApi, TsoAuth> get() {
    // Each call to get() resolves the creator and then the auth manager before delegating; this
    // class keeps no instance between calls.
    return getKalturaApiProvider(kalturaApiCreatorProvider.get(), tsoAuthManagerProvider.get());
  }

  public static AppModule_Companion_GetKalturaApiProviderFactory create(
      Provider<KalturaApiCreator> kalturaApiCreatorProvider,
      Provider<TsoAuthManager> tsoAuthManagerProvider) {
    return new AppModule_Companion_GetKalturaApiProviderFactory(kalturaApiCreatorProvider, tsoAuthManagerProvider);
  }

  public static ApiProvider<KalturaApi, TsoAuth> getKalturaApiProvider(
      KalturaApiCreator kalturaApiCreator, TsoAuthManager tsoAuthManager) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException, so
    // callers can rely on a non-null provider.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getKalturaApiProvider(kalturaApiCreator, tsoAuthManager));
  }
}

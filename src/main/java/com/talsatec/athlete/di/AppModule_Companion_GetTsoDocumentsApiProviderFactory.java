/*
 * Produces an ApiProvider for TsoDocumentsApi keyed by TsoAuth by pairing a TsoDocumentsApiCreator
 * with a TsoAuthManager. The pair is passed to AppModule.Companion.getTsoDocumentsApiProvider. get
 * resolves both providers, creator first, and delegates to the static getTsoDocumentsApiProvider.
 * create only wraps the constructor. The creator type it consumes matches the one supplied by the
 * neighbouring documents creator factory.
 */
package com.talsatec.athlete.di;

import com.talsatec.athlete.account.TsoAuthManager;
import com.talsatec.athlete.account.TsoDocumentsApiCreator;
import com.talsatec.feature.documents.data.network.TsoDocumentsApi;
import com.talsatec.network.api.session.model.TsoAuth;
import com.talsatec.network.common.api.ApiProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_GetTsoDocumentsApiProviderFactory implements Factory<ApiProvider<TsoDocumentsApi, TsoAuth>> {
  private final Provider<TsoDocumentsApiCreator> tsoDocumentsApiCreatorProvider;

  /**
   * Kept as a provider so the auth manager is resolved only when get runs, not when this factory
   * is built.
   */
  private final Provider<TsoAuthManager> tsoAuthManagerProvider;

  public AppModule_Companion_GetTsoDocumentsApiProviderFactory(
      Provider<TsoDocumentsApiCreator> tsoDocumentsApiCreatorProvider,
      Provider<TsoAuthManager> tsoAuthManagerProvider) {
    this.tsoDocumentsApiCreatorProvider = tsoDocumentsApiCreatorProvider;
    this.tsoAuthManagerProvider = tsoAuthManagerProvider;
  }

  @Override
  public ApiProvider<TsoDocumentsApi, TsoAuth> get() {
    // Java evaluates arguments left to right, so a failure in the creator provider stops the auth
    // manager from being requested.
    return getTsoDocumentsApiProvider(tsoDocumentsApiCreatorProvider.get(), tsoAuthManagerProvider.get());
  }

  public static AppModule_Companion_GetTsoDocumentsApiProviderFactory create(
      Provider<TsoDocumentsApiCreator> tsoDocumentsApiCreatorProvider,
      Provider<TsoAuthManager> tsoAuthManagerProvider) {
    return new AppModule_Companion_GetTsoDocumentsApiProviderFactory(tsoDocumentsApiCreatorProvider, tsoAuthManagerProvider);
  }

  public static ApiProvider<TsoDocumentsApi, TsoAuth> getTsoDocumentsApiProvider(
      TsoDocumentsApiCreator tsoDocumentsApiCreator, TsoAuthManager tsoAuthManager) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so no
    // null ApiProvider is ever injected.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getTsoDocumentsApiProvider(tsoDocumentsApiCreator, tsoAuthManager));
  }
}

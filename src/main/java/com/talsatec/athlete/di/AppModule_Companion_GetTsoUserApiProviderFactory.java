/*
 * Builds an ApiProvider for TsoUserApi with TsoAuth by pulling a TsoUserApiCreator and a
 * TsoAuthManager from their providers and handing both to
 * AppModule.Companion.getTsoUserApiProvider. get() resolves the two dependencies on each call, and
 * create() only wraps the providers without calling them.
 */
package com.talsatec.athlete.di;

import com.talsatec.athlete.account.TsoAuthManager;
import com.talsatec.athlete.account.TsoUserApiCreator;
import com.talsatec.network.api.session.model.TsoAuth;
import com.talsatec.network.common.api.ApiProvider;
import com.talsatec.network.tso.data.network.TsoUserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_GetTsoUserApiProviderFactory implements Factory<ApiProvider<TsoUserApi, TsoAuth>> {
  private final Provider<TsoUserApiCreator> tsoUserApiCreatorProvider;

  private final Provider<TsoAuthManager> tsoAuthManagerProvider;

  public AppModule_Companion_GetTsoUserApiProviderFactory(
      Provider<TsoUserApiCreator> tsoUserApiCreatorProvider,
      Provider<TsoAuthManager> tsoAuthManagerProvider) {
    this.tsoUserApiCreatorProvider = tsoUserApiCreatorProvider;
    this.tsoAuthManagerProvider = tsoAuthManagerProvider;
  }

  @Override
  public ApiProvider<TsoUserApi, TsoAuth> get() {
    // Java evaluates arguments left to right, so the creator provider is asked before the auth
    // manager provider; if the first throws, the second is never reached.
    return getTsoUserApiProvider(tsoUserApiCreatorProvider.get(), tsoAuthManagerProvider.get());
  }

  public static AppModule_Companion_GetTsoUserApiProviderFactory create(
      Provider<TsoUserApiCreator> tsoUserApiCreatorProvider,
      Provider<TsoAuthManager> tsoAuthManagerProvider) {
    return new AppModule_Companion_GetTsoUserApiProviderFactory(tsoUserApiCreatorProvider, tsoAuthManagerProvider);
  }

  public static ApiProvider<TsoUserApi, TsoAuth> getTsoUserApiProvider(
      TsoUserApiCreator tsoUserApiCreator, TsoAuthManager tsoAuthManager) {
    // A null from the module method makes checkNotNullFromProvides throw rather than letting null
    // reach an injection site.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getTsoUserApiProvider(tsoUserApiCreator, tsoAuthManager));
  }
}

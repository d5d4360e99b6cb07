/*
 * Supplies an ApiProvider for DevelopmentReviewApi keyed by TsoAuth. It combines a
 * DevelopmentReviewApiCreator with a TsoAuthManager through
 * AppModule.Companion.getDevelopmentReviewApiProvider. get() resolves both dependencies, calls the
 * static method and rejects a null result.
 */
package com.talsatec.athlete.di;

import com.talsatec.athlete.account.DevelopmentReviewApiCreator;
import com.talsatec.athlete.account.TsoAuthManager;
import com.talsatec.feature.developmentreview.data.network.api.DevelopmentReviewApi;
import com.talsatec.network.api.session.model.TsoAuth;
import com.talsatec.network.common.api.ApiProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_GetDevelopmentReviewApiProviderFactory implements Factory<ApiProvider<DevelopmentReviewApi, TsoAuth>> {
  /**
   * Source of the creator that the module method receives as its first argument. It is not called
   * until get() runs.
   */
  private final Provider<DevelopmentReviewApiCreator> developmentReviewApiCreatorProvider;

  /**
   * Source of the TsoAuthManager, which matches the TsoAuth key type of the returned ApiProvider.
   */
  private final Provider<TsoAuthManager> tsoAuthManagerProvider;

  public AppModule_Companion_GetDevelopmentReviewApiProviderFactory(
      Provider<DevelopmentReviewApiCreator> developmentReviewApiCreatorProvider,
      Provider<TsoAuthManager> tsoAuthManagerProvider) {
    this.developmentReviewApiCreatorProvider = developmentReviewApiCreatorProvider;
    this.tsoAuthManagerProvider = tsoAuthManagerProvider;
  }

  @Override
  public ApiProvider<DevelopmentReviewApi, TsoAuth> get() {
    // The creator is resolved before the auth manager because of left-to-right argument
    // evaluation. Both are fetched again on every call.
    return getDevelopmentReviewApiProvider(developmentReviewApiCreatorProvider.get(), tsoAuthManagerProvider.get());
  }

  public static AppModule_Companion_GetDevelopmentReviewApiProviderFactory create(
      Provider<DevelopmentReviewApiCreator> developmentReviewApiCreatorProvider,
      Provider<TsoAuthManager> tsoAuthManagerProvider) {
    return new AppModule_Companion_GetDevelopmentReviewApiProviderFactory(developmentReviewApiCreatorProvider, tsoAuthManagerProvider);
  }

  public static ApiProvider<DevelopmentReviewApi, TsoAuth> getDevelopmentReviewApiProvider(
      DevelopmentReviewApiCreator developmentReviewApiCreator, TsoAuthManager tsoAuthManager) {
    // The static entry point lets a caller that already holds both objects build the provider
    // directly. A null from the module still throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getDevelopmentReviewApiProvider(developmentReviewApiCreator, tsoAuthManager));
  }
}

/*
 * Produces an ApiProvider for TsoCalendarApi keyed by TsoAuth by pairing a TsoCalendarApiCreator
 * with a TsoAuthManager. The pair is passed to AppModule.Companion.getTsoCalendarApiProvider. get
 * resolves both providers, the creator first, and delegates to the static
 * getTsoCalendarApiProvider. create is equivalent to the constructor. The creator it consumes
 * comes from a binding of the same type as the one the neighbouring calendar creator factory
 * supplies.
 */
package com.talsatec.athlete.di;

import com.talsatec.athlete.account.TsoAuthManager;
import com.talsatec.athlete.account.TsoCalendarApiCreator;
import com.talsatec.network.api.session.model.TsoAuth;
import com.talsatec.network.calendar.data.tso.network.TsoCalendarApi;
import com.talsatec.network.common.api.ApiProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_GetTsoCalendarApiProviderFactory implements Factory<ApiProvider<TsoCalendarApi, TsoAuth>> {
  private final Provider<TsoCalendarApiCreator> tsoCalendarApiCreatorProvider;

  /**
   * The provider is held unresolved, so the auth manager is not created until get runs.
   */
  private final Provider<TsoAuthManager> tsoAuthManagerProvider;

  public AppModule_Companion_GetTsoCalendarApiProviderFactory(
      Provider<TsoCalendarApiCreator> tsoCalendarApiCreatorProvider,
      Provider<TsoAuthManager> tsoAuthManagerProvider) {
    this.tsoCalendarApiCreatorProvider = tsoCalendarApiCreatorProvider;
    this.tsoAuthManagerProvider = tsoAuthManagerProvider;
  }

  @Override
  public ApiProvider<TsoCalendarApi, TsoAuth> get() {
    // Arguments are evaluated left to right; if the creator provider throws, the auth manager
    // provider is never asked.
    return getTsoCalendarApiProvider(tsoCalendarApiCreatorProvider.get(), tsoAuthManagerProvider.get());
  }

  public static AppModule_Companion_GetTsoCalendarApiProviderFactory create(
      Provider<TsoCalendarApiCreator> tsoCalendarApiCreatorProvider,
      Provider<TsoAuthManager> tsoAuthManagerProvider) {
    return new AppModule_Companion_GetTsoCalendarApiProviderFactory(tsoCalendarApiCreatorProvider, tsoAuthManagerProvider);
  }

  public static ApiProvider<TsoCalendarApi, TsoAuth> getTsoCalendarApiProvider(
      TsoCalendarApiCreator tsoCalendarApiCreator, TsoAuthManager tsoAuthManager) {
    // A null result from the module method raises NullPointerException, so the binding never
    // yields null.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getTsoCalendarApiProvider(tsoCalendarApiCreator, tsoAuthManager));
  }
}

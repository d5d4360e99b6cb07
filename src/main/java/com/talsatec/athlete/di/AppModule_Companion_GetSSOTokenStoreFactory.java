/*
 * Creates the SsoTokenStore from the Application and a StringResourcesUtil through
 * AppModule.Companion.getSSOTokenStore. get resolves both providers, the Application first, and
 * forwards them to the static getSSOTokenStore. create is equivalent to calling the constructor.
 */
package com.talsatec.athlete.di;

import android.app.Application;

import com.talsatec.athlete.store.SsoTokenStore;
import com.talsatec.views.common.resources.StringResourcesUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_GetSSOTokenStoreFactory implements Factory<SsoTokenStore> {
  private final Provider<Application> applicationProvider;

  private final Provider<StringResourcesUtil> stringResourcesUtilProvider;

  public AppModule_Companion_GetSSOTokenStoreFactory(Provider<Application> applicationProvider,
      Provider<StringResourcesUtil> stringResourcesUtilProvider) {
    this.applicationProvider = applicationProvider;
    this.stringResourcesUtilProvider = stringResourcesUtilProvider;
  }

  @Override
  public SsoTokenStore get() {
    // Each call asks both providers again; whether that yields new objects or shared ones depends
    // on how those providers are scoped.
    return getSSOTokenStore(applicationProvider.get(), stringResourcesUtilProvider.get());
  }

  public static AppModule_Companion_GetSSOTokenStoreFactory create(
      Provider<Application> applicationProvider,
      Provider<StringResourcesUtil> stringResourcesUtilProvider) {
    return new AppModule_Companion_GetSSOTokenStoreFactory(applicationProvider, stringResourcesUtilProvider);
  }

  public static SsoTokenStore getSSOTokenStore(Application application,
      StringResourcesUtil stringResourcesUtil) {
    // checkNotNullFromProvides throws NullPointerException when the module hands back null, so no
    // null token store is injected.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getSSOTokenStore(application, stringResourcesUtil));
  }
}

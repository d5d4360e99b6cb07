/*
 * Supplies an AccountHelper built from the Application and a StringResourcesUtil. Both come from
 * Providers when get() is called and are passed to AppModule.Companion.getAccountHelper.
 */
package com.talsatec.athlete.di;

import android.app.Application;

import com.talsatec.athlete.common.account.AccountHelper;
import com.talsatec.views.common.resources.StringResourcesUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_GetAccountHelperFactory implements Factory<AccountHelper> {
  private final Provider<Application> applicationProvider;

  private final Provider<StringResourcesUtil> stringResourcesUtilProvider;

  public AppModule_Companion_GetAccountHelperFactory(Provider<Application> applicationProvider,
      Provider<StringResourcesUtil> stringResourcesUtilProvider) {
    this.applicationProvider = applicationProvider;
    this.stringResourcesUtilProvider = stringResourcesUtilProvider;
  }

  @Override
  public AccountHelper get() {
    // Application is resolved before StringResourcesUtil because Java evaluates arguments left to
    // right. Every call repeats both lookups and the module call.
    return getAccountHelper(applicationProvider.get(), stringResourcesUtilProvider.get());
  }

  public static AppModule_Companion_GetAccountHelperFactory create(
      Provider<Application> applicationProvider,
      Provider<StringResourcesUtil> stringResourcesUtilProvider) {
    return new AppModule_Companion_GetAccountHelperFactory(applicationProvider, stringResourcesUtilProvider);
  }

  public static AccountHelper getAccountHelper(Application application,
      StringResourcesUtil stringResourcesUtil) {
    // A null AccountHelper from the module method fails here with a NullPointerException instead
    // of reaching the code that injects it.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getAccountHelper(application, stringResourcesUtil));
  }
}

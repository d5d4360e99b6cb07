/*
 * Supplies a DisplayGameOrTrainingUtil built by AppModule.Companion.getDisplayGameOrTrainingUtil
 * from the Application and a UserManager. get() resolves both through their providers and passes
 * them on, and a null result is rejected.
 */
package com.talsatec.athlete.di;

import android.app.Application;

import com.talsatec.athlete.login.UserManager;
import com.talsatec.athlete.utility.DisplayGameOrTrainingUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_GetDisplayGameOrTrainingUtilFactory implements Factory<DisplayGameOrTrainingUtil> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserManager> userManagerProvider;

  public AppModule_Companion_GetDisplayGameOrTrainingUtilFactory(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public DisplayGameOrTrainingUtil get() {
    // Neither dependency is resolved in the constructor. The Application and then the UserManager
    // are fetched each time get() runs, and the module method is invoked anew.
    return getDisplayGameOrTrainingUtil(applicationProvider.get(), userManagerProvider.get());
  }

  public static AppModule_Companion_GetDisplayGameOrTrainingUtilFactory create(
      Provider<Application> applicationProvider, Provider<UserManager> userManagerProvider) {
    return new AppModule_Companion_GetDisplayGameOrTrainingUtilFactory(applicationProvider, userManagerProvider);
  }

  public static DisplayGameOrTrainingUtil getDisplayGameOrTrainingUtil(Application application,
      UserManager userManager) {
    // The static form takes already-resolved inputs, so callers outside the providers can use it
    // too. checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getDisplayGameOrTrainingUtil(application, userManager));
  }
}

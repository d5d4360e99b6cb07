/*
 * Assembles a UserManager from twelve inputs: a coroutine dispatcher, the Application, database
 * and session controllers, the auth manager, feature flags, an account helper, two delete use
 * cases, sign-in and log-out analytics use cases, and a user type manager. Each dependency is held
 * as a Provider and only resolved when get() runs, after which all twelve values go in one call to
 * AppModule.Companion.getUserManager. The static getUserManager accepts resolved values directly,
 * and create() takes the same twelve providers in the same order as the constructor. No result is
 * cached here.
 */
package com.talsatec.athlete.di;

import android.app.Application;

import com.talsatec.athlete.account.TsoAuthManager;
import com.talsatec.athlete.common.account.AccountHelper;
import com.talsatec.athlete.login.UserManager;
import com.talsatec.athlete.usecase.DeleteAllRemindersUseCase;
import com.talsatec.chat.data.IUserTypeManager;
import com.talsatec.data.common.AppDatabaseController;
import com.talsatec.data.common.login.UserSessionController;
import com.talsatec.feature.videos.usecase.DeleteAllDownloadedVideosUseCase;
import com.talsatec.network.analytics.usecase.LogOutUserAnalyticsUseCase;
import com.talsatec.network.analytics.usecase.SignInUserAnalyticsUseCase;
import com.talsatec.network.featureflag.FeatureFlagManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppModule_Companion_GetUserManagerFactory implements Factory<UserManager> {
  /**
   * Resolved first in get(), so a failure here stops the other eleven providers from being asked.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppDatabaseController> appDatabaseControllerProvider;

  private final Provider<TsoAuthManager> tsoAuthManagerProvider;

  private final Provider<UserSessionController> userSessionControllerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<AccountHelper> accountHelperProvider;

  /**
   * The two delete use cases and the two analytics use cases are each kept behind their own
   * provider, so none of them is requested until get() is called.
   */
  private final Provider<DeleteAllDownloadedVideosUseCase> deleteAllDownloadedVideosUseCaseProvider;

  private final Provider<DeleteAllRemindersUseCase> deleteAllRemindersUseCaseProvider;

  private final Provider<SignInUserAnalyticsUseCase> signInUserAnalyticsUseCaseProvider;

  private final Provider<LogOutUserAnalyticsUseCase> logOutUserAnalyticsUseCaseProvider;

  private final Provider<IUserTypeManager> userTypeManagerProvider;

  /**
   * Only stores the providers; no provider is called here, so constructing the factory requests no
   * dependency.
   */
  public AppModule_Companion_GetUserManagerFactory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<Application> applicationProvider,
      Provider<AppDatabaseController> appDatabaseControllerProvider,
      Provider<TsoAuthManager> tsoAuthManagerProvider,
      Provider<UserSessionController> userSessionControllerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<AccountHelper> accountHelperProvider,
      Provider<DeleteAllDownloadedVideosUseCase> deleteAllDownloadedVideosUseCaseProvider,
      Provider<DeleteAllRemindersUseCase> deleteAllRemindersUseCaseProvider,
      Provider<SignInUserAnalyticsUseCase> signInUserAnalyticsUseCaseProvider,
      Provider<LogOutUserAnalyticsUseCase> logOutUserAnalyticsUseCaseProvider,
      Provider<IUserTypeManager> userTypeManagerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.applicationProvider = applicationProvider;
    this.appDatabaseControllerProvider = appDatabaseControllerProvider;
    this.tsoAuthManagerProvider = tsoAuthManagerProvider;
    this.userSessionControllerProvider = userSessionControllerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.accountHelperProvider = accountHelperProvider;
    this.deleteAllDownloadedVideosUseCaseProvider = deleteAllDownloadedVideosUseCaseProvider;
    this.deleteAllRemindersUseCaseProvider = deleteAllRemindersUseCaseProvider;
    this.signInUserAnalyticsUseCaseProvider = signInUserAnalyticsUseCaseProvider;
    this.logOutUserAnalyticsUseCaseProvider = logOutUserAnalyticsUseCaseProvider;
    this.userTypeManagerProvider = userTypeManagerProvider;
  }

  @Override
  public UserManager get() {
    // Arguments are evaluated left to right, so the providers are asked in declaration order,
    // dispatcher first and user type manager last; if any get() throws, later providers are not
    // asked and getUserManager is not reached.
    return getUserManager(dispatcherProvider.get(), applicationProvider.get(), appDatabaseControllerProvider.get(), tsoAuthManagerProvider.get(), userSessionControllerProvider.get(), featureFlagManagerProvider.get(), accountHelperProvider.get(), deleteAllDownloadedVideosUseCaseProvider.get(), deleteAllRemindersUseCaseProvider.get(), signInUserAnalyticsUseCaseProvider.get(), logOutUserAnalyticsUseCaseProvider.get(), userTypeManagerProvider.get());
  }

  public static AppModule_Companion_GetUserManagerFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Application> applicationProvider,
      Provider<AppDatabaseController> appDatabaseControllerProvider,
      Provider<TsoAuthManager> tsoAuthManagerProvider,
      Provider<UserSessionController> userSessionControllerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<AccountHelper> accountHelperProvider,
      Provider<DeleteAllDownloadedVideosUseCase> deleteAllDownloadedVideosUseCaseProvider,
      Provider<DeleteAllRemindersUseCase> deleteAllRemindersUseCaseProvider,
      Provider<SignInUserAnalyticsUseCase> signInUserAnalyticsUseCaseProvider,
      Provider<LogOutUserAnalyticsUseCase> logOutUserAnalyticsUseCaseProvider,
      Provider<IUserTypeManager> userTypeManagerProvider) {
    // Returns a new factory on every call, unlike the holder-based factories in this package that
    // share one instance.
    return new AppModule_Companion_GetUserManagerFactory(dispatcherProvider, applicationProvider, appDatabaseControllerProvider, tsoAuthManagerProvider, userSessionControllerProvider, featureFlagManagerProvider, accountHelperProvider, deleteAllDownloadedVideosUseCaseProvider, deleteAllRemindersUseCaseProvider, signInUserAnalyticsUseCaseProvider, logOutUserAnalyticsUseCaseProvider, userTypeManagerProvider);
  }

  public static UserManager getUserManager(CoroutineDispatcher dispatcher, Application application,
      AppDatabaseController appDatabaseController, TsoAuthManager tsoAuthManager,
      UserSessionController userSessionController, FeatureFlagManager featureFlagManager,
      AccountHelper accountHelper,
      DeleteAllDownloadedVideosUseCase deleteAllDownloadedVideosUseCase,
      DeleteAllRemindersUseCase deleteAllRemindersUseCase,
      SignInUserAnalyticsUseCase signInUserAnalyticsUseCase,
      LogOutUserAnalyticsUseCase logOutUserAnalyticsUseCase, IUserTypeManager userTypeManager) {
    // Passes all twelve values straight through in the same order; if
    // AppModule.Companion.getUserManager yields null, checkNotNullFromProvides throws instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getUserManager(dispatcher, application, appDatabaseController, tsoAuthManager, userSessionController, featureFlagManager, accountHelper, deleteAllDownloadedVideosUseCase, deleteAllRemindersUseCase, signInUserAnalyticsUseCase, logOutUserAnalyticsUseCase, userTypeManager));
  }
}

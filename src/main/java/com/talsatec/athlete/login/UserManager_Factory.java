/*
 * Dagger factory for UserManager, which takes twelve collaborators: a coroutine dispatcher, an
 * Android Context, database, auth, session, feature-flag and account helpers, use cases for
 * deleting downloaded videos and reminders, sign-in and log-out analytics use cases, and a
 * user-type manager. The constructor and create only store the twelve Providers, and nothing is
 * resolved until get, which calls each Provider once and hands the results to newInstance.
 * newInstance calls the UserManager constructor directly, so callers already holding the instances
 * can build one without any Providers.
 */
package com.talsatec.athlete.login;

import android.content.Context;

import com.talsatec.athlete.account.TsoAuthManager;
import com.talsatec.athlete.common.account.AccountHelper;
import com.talsatec.athlete.usecase.DeleteAllRemindersUseCase;
import com.talsatec.chat.data.IUserTypeManager;
import com.talsatec.data.common.AppDatabaseController;
import com.talsatec.data.common.login.UserSessionController;
import com.talsatec.feature.videos.usecase.DeleteAllDownloadedVideosUseCase;
import com.talsatec.network.analytics.usecase.LogOutUserAnalyticsUseCase;
import com.talsatec.network.analytics.usecase.SignInUserAnalyticsUseCase;
import com.talsatec.network.featureflag.FeatureFlagManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserManager_Factory implements Factory<UserManager> {
  // Provider fields are final and set once in the constructor; each is queried only inside get and
  // never cached here, so scoping is decided by whatever supplies the Provider.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // Resolved on every get call like the others; which Context arrives depends on the binding that
  // supplies this Provider.
  private final Provider<Context> contextProvider;

  private final Provider<AppDatabaseController> appDatabaseControllerProvider;

  private final Provider<TsoAuthManager> tsoAuthManagerProvider;

  private final Provider<UserSessionController> userSessionControllerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<AccountHelper> accountHelperProvider;

  private final Provider<DeleteAllDownloadedVideosUseCase> deleteAllDownloadedVideosUseCaseProvider;

  private final Provider<DeleteAllRemindersUseCase> deleteAllRemindersUseCaseProvider;

  private final Provider<SignInUserAnalyticsUseCase> signInUserAnalyticsUseCaseProvider;

  private final Provider<LogOutUserAnalyticsUseCase> logOutUserAnalyticsUseCaseProvider;

  private final Provider<IUserTypeManager> userTypeManagerProvider;

  // Stores the Providers without calling them, so building the factory has no side effects; a null
  // Provider is only noticed when get dereferences it and throws a NullPointerException.
  public UserManager_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<Context> contextProvider,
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
    this.contextProvider = contextProvider;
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
    // Java evaluates arguments left to right, so the twelve Providers are resolved in declaration
    // order, dispatcher first and user-type manager last; if one throws, the later ones are not
    // called and no UserManager is built. Every call constructs a fresh UserManager.
    return newInstance(dispatcherProvider.get(), contextProvider.get(), appDatabaseControllerProvider.get(), tsoAuthManagerProvider.get(), userSessionControllerProvider.get(), featureFlagManagerProvider.get(), accountHelperProvider.get(), deleteAllDownloadedVideosUseCaseProvider.get(), deleteAllRemindersUseCaseProvider.get(), signInUserAnalyticsUseCaseProvider.get(), logOutUserAnalyticsUseCaseProvider.get(), userTypeManagerProvider.get());
  }

  // Static equivalent of the constructor; because all twelve Provider type arguments differ and
  // Provider is invariant, passing them in the wrong order fails to compile instead of silently
  // swapping dependencies.
  public static UserManager_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<Context> contextProvider,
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
    return new UserManager_Factory(dispatcherProvider, contextProvider, appDatabaseControllerProvider, tsoAuthManagerProvider, userSessionControllerProvider, featureFlagManagerProvider, accountHelperProvider, deleteAllDownloadedVideosUseCaseProvider, deleteAllRemindersUseCaseProvider, signInUserAnalyticsUseCaseProvider, logOutUserAnalyticsUseCaseProvider, userTypeManagerProvider);
  }

  // Positional pass-through to the UserManager constructor; if that constructor's parameter list
  // changes, this method, get and create must change with it, and the distinct parameter types
  // turn a wrong order into a compile error.
  public static UserManager newInstance(CoroutineDispatcher dispatcher, Context context,
      AppDatabaseController appDatabaseController, TsoAuthManager tsoAuthManager,
      UserSessionController userSessionController, FeatureFlagManager featureFlagManager,
      AccountHelper accountHelper,
      DeleteAllDownloadedVideosUseCase deleteAllDownloadedVideosUseCase,
      DeleteAllRemindersUseCase deleteAllRemindersUseCase,
      SignInUserAnalyticsUseCase signInUserAnalyticsUseCase,
      LogOutUserAnalyticsUseCase logOutUserAnalyticsUseCase, IUserTypeManager userTypeManager) {
    return new UserManager(dispatcher, context, appDatabaseController, tsoAuthManager, userSessionController, featureFlagManager, accountHelper, deleteAllDownloadedVideosUseCase, deleteAllRemindersUseCase, signInUserAnalyticsUseCase, logOutUserAnalyticsUseCase, userTypeManager);
  }
}

/*
 * Fills AthleteApplication's injected fields. It keeps one Provider per field, and injectMembers
 * asks each provider for a value and writes it into the matching field. Instances come from the
 * static create factory, whose argument list is identical to the constructor's. The static inject
 * methods each set a single field, so a caller can set one field without building the injector.
 * Fields are filled in a fixed order, which AthleteApplication relies on when WorkManager is
 * requested part-way through.
 */
package com.talsatec.athlete;

import androidx.hilt.work.HiltWorkerFactory;
import com.google.gson.Gson;

import com.talsatec.athlete.account.TsoAuthManager;
import com.talsatec.athlete.common.account.AccountHelper;
import com.talsatec.athlete.common.firebase.FirebaseCrashlyticsManager;
import com.talsatec.athlete.data.network.session.SessionManager;
import com.talsatec.athlete.login.UserManager;
import com.talsatec.athlete.networking.NetworkHelper;
import com.talsatec.feature.forms.worker.WorkerHelper;
import com.talsatec.network.NetworkUrlController;
import com.talsatec.network.featureflag.FeatureFlagManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AthleteApplication_MembersInjector implements MembersInjector<AthleteApplication> {
  /**
   * One provider per injected field. A value is taken from a provider only when injectMembers
   * runs, not when the injector is built.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  private final Provider<WorkerHelper> workerHelperProvider;

  private final Provider<TsoAuthManager> tsoAuthManagerProvider;

  private final Provider<NetworkUrlController> networkUrlControllerProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<AccountHelper> accountHelperProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<FirebaseCrashlyticsManager> firebaseCrashlyticsManagerProvider;

  /**
   * The eleven providers are stored by position. Each parameter has a distinct type, so passing
   * them in the wrong order fails to compile instead of filling the wrong field.
   */
  public AthleteApplication_MembersInjector(
      Provider<UserManager> userManagerProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<WorkerHelper> workerHelperProvider,
      Provider<TsoAuthManager> tsoAuthManagerProvider,
      Provider<NetworkUrlController> networkUrlControllerProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<AccountHelper> accountHelperProvider,
      Provider<Gson> gsonProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseCrashlyticsManager> firebaseCrashlyticsManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.workerFactoryProvider = workerFactoryProvider;
    this.workerHelperProvider = workerHelperProvider;
    this.tsoAuthManagerProvider = tsoAuthManagerProvider;
    this.networkUrlControllerProvider = networkUrlControllerProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.accountHelperProvider = accountHelperProvider;
    this.gsonProvider = gsonProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.firebaseCrashlyticsManagerProvider = firebaseCrashlyticsManagerProvider;
  }

  /**
   * Static factory taking the same eleven providers in the same order, passed straight to the
   * constructor.
   */
  public static MembersInjector<AthleteApplication> create(
      Provider<UserManager> userManagerProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<WorkerHelper> workerHelperProvider,
      Provider<TsoAuthManager> tsoAuthManagerProvider,
      Provider<NetworkUrlController> networkUrlControllerProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<AccountHelper> accountHelperProvider,
      Provider<Gson> gsonProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseCrashlyticsManager> firebaseCrashlyticsManagerProvider) {
    return new AthleteApplication_MembersInjector(userManagerProvider, workerFactoryProvider, workerHelperProvider, tsoAuthManagerProvider, networkUrlControllerProvider, networkHelperProvider, featureFlagManagerProvider, accountHelperProvider, gsonProvider, sessionManagerProvider, firebaseCrashlyticsManagerProvider);
  }

  /**
   * Calls get() once on each provider, in field order, and assigns the result. Calling it again on
   * the same instance overwrites every field with new get() results.
   */
  @Override
  public void injectMembers(AthleteApplication instance) {
    // userManager is set first. While its provider builds the UserManager, workerFactory is still
    // unset, which is why AthleteApplication's worker factory looks workerFactory up only when a
    // worker is created.
    injectUserManager(instance, userManagerProvider.get());
    // workerFactory is assigned only after the UserManager provider has returned.
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectWorkerHelper(instance, workerHelperProvider.get());
    injectTsoAuthManager(instance, tsoAuthManagerProvider.get());
    injectNetworkUrlController(instance, networkUrlControllerProvider.get());
    injectNetworkHelper(instance, networkHelperProvider.get());
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectAccountHelper(instance, accountHelperProvider.get());
    injectGson(instance, gsonProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectFirebaseCrashlyticsManager(instance, firebaseCrashlyticsManagerProvider.get());
  }

  /**
   * Each inject method is a plain field assignment, with no check or copy of the value passed in.
   */
  public static void injectUserManager(AthleteApplication instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectWorkerFactory(AthleteApplication instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  public static void injectWorkerHelper(AthleteApplication instance, WorkerHelper workerHelper) {
    instance.workerHelper = workerHelper;
  }

  public static void injectTsoAuthManager(AthleteApplication instance, TsoAuthManager tsoAuthManager) {
    instance.tsoAuthManager = tsoAuthManager;
  }

  public static void injectNetworkUrlController(AthleteApplication instance, NetworkUrlController networkUrlController) {
    instance.networkUrlController = networkUrlController;
  }

  public static void injectNetworkHelper(AthleteApplication instance, NetworkHelper networkHelper) {
    instance.networkHelper = networkHelper;
  }

  public static void injectFeatureFlagManager(AthleteApplication instance, FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  public static void injectAccountHelper(AthleteApplication instance, AccountHelper accountHelper) {
    instance.accountHelper = accountHelper;
  }

  public static void injectGson(AthleteApplication instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectSessionManager(AthleteApplication instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectFirebaseCrashlyticsManager(AthleteApplication instance, FirebaseCrashlyticsManager firebaseCrashlyticsManager) {
    instance.firebaseCrashlyticsManager = firebaseCrashlyticsManager;
  }
}

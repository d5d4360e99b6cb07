/*
 * Fills the injected fields of a GameTrainingPushActivity from eleven providers. injectMembers
 * first sets the four fields that BaseActivity declares through BaseActivity_MembersInjector. It
 * then assigns the activity's own seven fields through the static inject methods below.
 * LogoutHelper and UserManager each appear twice, once for the base class and once for the
 * activity, each with its own provider so each field gets its own lookup. The static setters write
 * the fields directly, so those fields must be visible to code in this package.
 */
package com.talsatec.athlete.push.activities;

import com.google.gson.Gson;
import com.talsatec.athlete.api.TalsaTecAPIClient;
import com.talsatec.athlete.data.network.session.SessionManager;
import com.talsatec.athlete.login.UserManager;
import com.talsatec.athlete.networking.NetworkHelper;
import com.talsatec.athlete.ui.activity.BaseActivity_MembersInjector;
import com.talsatec.athlete.utility.DisplayGameOrTrainingUtil;
import com.talsatec.athlete.utility.LogoutHelper;
import com.talsatec.data.common.model.User;
import com.talsatec.network.common.api.ApiProvider;
import com.talsatec.network.featureflag.FeatureFlagManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameTrainingPushActivity_MembersInjector implements
    MembersInjector<GameTrainingPushActivity> {
  /**
   * Feeds the BaseActivity logout helper; the activity's own LogoutHelper field is fed by
   * logoutHelperProvider2.
   */
  private final Provider<LogoutHelper> logoutHelperProvider;

  private final Provider<TalsaTecAPIClient> talsaTecAPIClientProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Feeds the BaseActivity user manager; the activity's own UserManager field is fed by
   * userManagerProvider2.
   */
  private final Provider<UserManager> userManagerProvider;

  /**
   * Supplies a NullableBoxSubjectProvider of User, the first of the activity's own fields to be
   * set.
   */
  private final Provider<ApiProvider.NullableBoxSubjectProvider<User>> userProvider;

  /**
   * Second LogoutHelper provider, used only for the activity's own field; it may yield the same
   * instance as the first or a different one, depending on how LogoutHelper is bound.
   */
  private final Provider<LogoutHelper> logoutHelperProvider2;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * Second UserManager provider, used only for the activity's own field, under the same binding
   * rule as logoutHelperProvider2.
   */
  private final Provider<UserManager> userManagerProvider2;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<DisplayGameOrTrainingUtil> displayGameOrTrainingUtilProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Argument order decides which provider fills which field; swapping the two LogoutHelper or the
   * two UserManager arguments would still compile but would route each to the other's field.
   */
  public GameTrainingPushActivity_MembersInjector(Provider<LogoutHelper> logoutHelperProvider,
      Provider<TalsaTecAPIClient> talsaTecAPIClientProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<ApiProvider.NullableBoxSubjectProvider<User>> userProvider,
      Provider<LogoutHelper> logoutHelperProvider2,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<UserManager> userManagerProvider2, Provider<NetworkHelper> networkHelperProvider,
      Provider<DisplayGameOrTrainingUtil> displayGameOrTrainingUtilProvider,
      Provider<Gson> gsonProvider) {
    this.logoutHelperProvider = logoutHelperProvider;
    this.talsaTecAPIClientProvider = talsaTecAPIClientProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.userProvider = userProvider;
    this.logoutHelperProvider2 = logoutHelperProvider2;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.userManagerProvider2 = userManagerProvider2;
    this.networkHelperProvider = networkHelperProvider;
    this.displayGameOrTrainingUtilProvider = displayGameOrTrainingUtilProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor and returns the MembersInjector
   * interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<GameTrainingPushActivity> create(
      Provider<LogoutHelper> logoutHelperProvider,
      Provider<TalsaTecAPIClient> talsaTecAPIClientProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<ApiProvider.NullableBoxSubjectProvider<User>> userProvider,
      Provider<LogoutHelper> logoutHelperProvider2,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<UserManager> userManagerProvider2, Provider<NetworkHelper> networkHelperProvider,
      Provider<DisplayGameOrTrainingUtil> displayGameOrTrainingUtilProvider,
      Provider<Gson> gsonProvider) {
    return new GameTrainingPushActivity_MembersInjector(logoutHelperProvider, talsaTecAPIClientProvider, sessionManagerProvider, userManagerProvider, userProvider, logoutHelperProvider2, featureFlagManagerProvider, userManagerProvider2, networkHelperProvider, displayGameOrTrainingUtilProvider, gsonProvider);
  }

  /**
   * Base-class fields are set before the activity's own, and each provider is asked once per call,
   * so injecting the same activity again resolves all eleven values afresh.
   */
  @Override
  public void injectMembers(GameTrainingPushActivity instance) {
    BaseActivity_MembersInjector.injectLogoutHelper(instance, logoutHelperProvider.get());
    BaseActivity_MembersInjector.injectTalsaTecAPIClient(instance, talsaTecAPIClientProvider.get());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    injectUserProvider(instance, userProvider.get());
    injectLogoutHelper(instance, logoutHelperProvider2.get());
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectUserManager(instance, userManagerProvider2.get());
    injectNetworkHelper(instance, networkHelperProvider.get());
    injectDisplayGameOrTrainingUtil(instance, displayGameOrTrainingUtilProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Public and static, so one field can be set on its own from an already-resolved value without
   * building the whole injector.
   */
  public static void injectUserProvider(GameTrainingPushActivity instance,
      ApiProvider.NullableBoxSubjectProvider<User> userProvider) {
    instance.userProvider = userProvider;
  }

  public static void injectLogoutHelper(GameTrainingPushActivity instance,
      LogoutHelper logoutHelper) {
    instance.logoutHelper = logoutHelper;
  }

  public static void injectFeatureFlagManager(GameTrainingPushActivity instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  public static void injectUserManager(GameTrainingPushActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectNetworkHelper(GameTrainingPushActivity instance,
      NetworkHelper networkHelper) {
    instance.networkHelper = networkHelper;
  }

  public static void injectDisplayGameOrTrainingUtil(GameTrainingPushActivity instance,
      DisplayGameOrTrainingUtil displayGameOrTrainingUtil) {
    instance.displayGameOrTrainingUtil = displayGameOrTrainingUtil;
  }

  /**
   * Last field filled by injectMembers, so until this line runs the activity's gson field still
   * holds its previous value.
   */
  public static void injectGson(GameTrainingPushActivity instance, Gson gson) {
    instance.gson = gson;
  }
}

/*
 * Fills every injected field of TrainingSessionFragment. One provider is held per field, and each
 * provider is paired with its field by parameter position. injectMembers first writes the fields
 * that BaseFragment and LegacyQuestionnaireFragment declare, through their own injectors. It then
 * writes this class's networkHelper and userManager through the static helpers below. Three
 * separate UserManager providers exist because three classes in the hierarchy each declare their
 * own userManager field, and the order of the providers decides which field each one fills.
 */
package com.talsatec.athlete.report.trainingsession;

import com.talsatec.athlete.common.account.AccountHelper;
import com.talsatec.athlete.login.UserManager;
import com.talsatec.athlete.networking.NetworkHelper;
import com.talsatec.athlete.report.forms.questionnairecommon.LegacyQuestionnaireFragment_MembersInjector;
import com.talsatec.athlete.ui.fragment.BaseFragment_MembersInjector;
import com.talsatec.athlete.utility.LogoutHelper;
import com.talsatec.network.featureflag.FeatureFlagManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TrainingSessionFragment_MembersInjector implements MembersInjector<TrainingSessionFragment> {
  private final Provider<LogoutHelper> logoutHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AccountHelper> accountHelperProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  // The UserManager provider for LegacyQuestionnaireFragment's own field.
  private final Provider<UserManager> userManagerProvider2;

  private final Provider<NetworkHelper> networkHelperProvider;

  // The UserManager provider for the field that TrainingSessionFragment itself declares, which its
  // submit presenter factory reads.
  private final Provider<UserManager> userManagerProvider3;

  public TrainingSessionFragment_MembersInjector(Provider<LogoutHelper> logoutHelperProvider,
      Provider<UserManager> userManagerProvider, Provider<AccountHelper> accountHelperProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<UserManager> userManagerProvider2, Provider<NetworkHelper> networkHelperProvider,
      Provider<UserManager> userManagerProvider3) {
    this.logoutHelperProvider = logoutHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.accountHelperProvider = accountHelperProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.userManagerProvider2 = userManagerProvider2;
    this.networkHelperProvider = networkHelperProvider;
    this.userManagerProvider3 = userManagerProvider3;
  }

  // Static factory that mirrors the constructor argument for argument. Reordering the three
  // UserManager providers would write each into the wrong field.
  public static MembersInjector<TrainingSessionFragment> create(
      Provider<LogoutHelper> logoutHelperProvider, Provider<UserManager> userManagerProvider,
      Provider<AccountHelper> accountHelperProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<UserManager> userManagerProvider2, Provider<NetworkHelper> networkHelperProvider,
      Provider<UserManager> userManagerProvider3) {
    return new TrainingSessionFragment_MembersInjector(logoutHelperProvider, userManagerProvider, accountHelperProvider, featureFlagManagerProvider, userManagerProvider2, networkHelperProvider, userManagerProvider3);
  }

  // Writes the fields from the outermost base class inward. Each get call asks the provider anew,
  // so the binding's scope decides whether the instances are shared.
  @Override
  public void injectMembers(TrainingSessionFragment instance) {
    BaseFragment_MembersInjector.injectLogoutHelper(instance, logoutHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFragment_MembersInjector.injectAccountHelper(instance, accountHelperProvider.get());
    LegacyQuestionnaireFragment_MembersInjector.injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    LegacyQuestionnaireFragment_MembersInjector.injectUserManager(instance, userManagerProvider2.get());
    injectNetworkHelper(instance, networkHelperProvider.get());
    injectUserManager(instance, userManagerProvider3.get());
  }

  // Direct field assignment, which compiles only because the field is package-private and this
  // class is in the same package.
  @InjectedFieldSignature("com.talsatec.athlete.report.trainingsession.TrainingSessionFragment.networkHelper")
  public static void injectNetworkHelper(TrainingSessionFragment instance,
      NetworkHelper networkHelper) {
    instance.networkHelper = networkHelper;
  }

  // Same direct assignment for the subclass's own userManager.
  @InjectedFieldSignature("com.talsatec.athlete.report.trainingsession.TrainingSessionFragment.userManager")
  public static void injectUserManager(TrainingSessionFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}

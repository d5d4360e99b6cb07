/*
 * Fills the dependency fields of a LegacyQuestionnaireFragment from five Dagger providers,
 * following Dagger's MembersInjector contract. The injector is built once through create or the
 * constructor. injectMembers is then called for each fragment instance, and every call asks each
 * provider for a value again, so the providers' scoping decides whether instances are shared.
 * Fields inherited from the base fragment are set first through BaseFragment_MembersInjector, then
 * the fragment's own fields through the static helpers here.
 */
package com.talsatec.athlete.report.forms.questionnairecommon;

import com.talsatec.athlete.common.account.AccountHelper;
import com.talsatec.athlete.login.UserManager;
import com.talsatec.athlete.ui.fragment.BaseFragment_MembersInjector;
import com.talsatec.athlete.utility.LogoutHelper;
import com.talsatec.network.featureflag.FeatureFlagManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LegacyQuestionnaireFragment_MembersInjector implements MembersInjector<LegacyQuestionnaireFragment> {
  private final Provider<LogoutHelper> logoutHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AccountHelper> accountHelperProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * Kept apart from userManagerProvider: this one feeds the fragment's own userManager field,
   * while the other feeds the base-class field, so the two may be bound to different instances.
   */
  private final Provider<UserManager> fragmentUserManagerProvider;

  public LegacyQuestionnaireFragment_MembersInjector(
      Provider<LogoutHelper> logoutHelperProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AccountHelper> accountHelperProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<UserManager> fragmentUserManagerProvider) {
    this.logoutHelperProvider = logoutHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.accountHelperProvider = accountHelperProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.fragmentUserManagerProvider = fragmentUserManagerProvider;
  }

  public static MembersInjector<LegacyQuestionnaireFragment> create(
      Provider<LogoutHelper> logoutHelperProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AccountHelper> accountHelperProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<UserManager> fragmentUserManagerProvider) {
    return new LegacyQuestionnaireFragment_MembersInjector(logoutHelperProvider, userManagerProvider, accountHelperProvider, featureFlagManagerProvider, fragmentUserManagerProvider);
  }

  @Override
  public void injectMembers(LegacyQuestionnaireFragment instance) {
    // Inherited fields are set before the fragment's own, so the subclass fields are assigned
    // last.
    BaseFragment_MembersInjector.injectLogoutHelper(instance, logoutHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFragment_MembersInjector.injectAccountHelper(instance, accountHelperProvider.get());
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectUserManager(instance, fragmentUserManagerProvider.get());
  }

  /**
   * A static helper that assigns the single field with no provider involved; injectMembers calls
   * it with the provider's current value.
   */
  public static void injectFeatureFlagManager(LegacyQuestionnaireFragment instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  public static void injectUserManager(LegacyQuestionnaireFragment instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }
}

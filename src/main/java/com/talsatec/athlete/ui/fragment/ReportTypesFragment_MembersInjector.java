/*
 * Fills a ReportTypesFragment's injected fields. It first sets the three fields inherited from
 * BaseFragment through BaseFragment_MembersInjector's static setters, then its own feature flag
 * manager, user manager, network helper and Gson. The constructor and create take the seven
 * providers in that same order, and two of them supply UserManager.
 */
package com.talsatec.athlete.ui.fragment;

import com.google.gson.Gson;
import com.talsatec.athlete.common.account.AccountHelper;
import com.talsatec.athlete.login.UserManager;
import com.talsatec.athlete.networking.NetworkHelper;
import com.talsatec.athlete.utility.LogoutHelper;
import com.talsatec.network.featureflag.FeatureFlagManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class ReportTypesFragment_MembersInjector implements MembersInjector<ReportTypesFragment> {
  private final Provider<LogoutHelper> logoutHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AccountHelper> accountHelperProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  // Second UserManager provider, feeding the userManager field as seen from ReportTypesFragment;
  // the first one feeds the field of that name as seen from BaseFragment.
  private final Provider<UserManager> userManagerProvider2;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<Gson> gsonProvider;

  // Arguments must come in the field order; swapping the two UserManager providers still compiles
  // but changes which field receives which value.
  public ReportTypesFragment_MembersInjector(Provider<LogoutHelper> logoutHelperProvider,
      Provider<UserManager> userManagerProvider, Provider<AccountHelper> accountHelperProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<UserManager> userManagerProvider2, Provider<NetworkHelper> networkHelperProvider,
      Provider<Gson> gsonProvider) {
    this.logoutHelperProvider = logoutHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.accountHelperProvider = accountHelperProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.userManagerProvider2 = userManagerProvider2;
    this.networkHelperProvider = networkHelperProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ReportTypesFragment> create(
      Provider<LogoutHelper> logoutHelperProvider, Provider<UserManager> userManagerProvider,
      Provider<AccountHelper> accountHelperProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<UserManager> userManagerProvider2, Provider<NetworkHelper> networkHelperProvider,
      Provider<Gson> gsonProvider) {
    return new ReportTypesFragment_MembersInjector(logoutHelperProvider, userManagerProvider, accountHelperProvider, featureFlagManagerProvider, userManagerProvider2, networkHelperProvider, gsonProvider);
  }

  @Override
  public void injectMembers(ReportTypesFragment instance) {
    // Base-class fields come first, in the same order BaseFragment_MembersInjector uses, followed
    // by the subclass fields.
    BaseFragment_MembersInjector.injectLogoutHelper(instance, logoutHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFragment_MembersInjector.injectAccountHelper(instance, accountHelperProvider.get());
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    // Java resolves field access by the declared type, so this writes userManager as seen from
    // ReportTypesFragment, while the earlier call wrote it as seen from BaseFragment.
    injectUserManager(instance, userManagerProvider2.get());
    injectNetworkHelper(instance, networkHelperProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectFeatureFlagManager(ReportTypesFragment instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  public static void injectUserManager(ReportTypesFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectNetworkHelper(ReportTypesFragment instance, NetworkHelper networkHelper) {
    instance.networkHelper = networkHelper;
  }

  public static void injectGson(ReportTypesFragment instance, Gson gson) {
    instance.gson = gson;
  }
}

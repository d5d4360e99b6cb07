/*
 * Fills every injected field of MusculoskeletalQuestionnaireFragment, including those declared by
 * its base classes. One provider is held per field. On each injectMembers call, injectMembers
 * pulls a value from each provider in turn and writes it into the matching field. Base-class
 * fields are written through the base classes' own injectors, and this class's two fields are
 * written through its static helpers. The parameter order of the constructor and of create must
 * match the order of the fields, because each provider is paired with its field by position.
 */
package com.talsatec.athlete.report.musculoskeletal;

import com.google.gson.Gson;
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
public final class MusculoskeletalQuestionnaireFragment_MembersInjector implements MembersInjector<MusculoskeletalQuestionnaireFragment> {
  private final Provider<LogoutHelper> logoutHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AccountHelper> accountHelperProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  // A second UserManager provider, for the field that LegacyQuestionnaireFragment declares, kept
  // separate from the BaseFragment one.
  private final Provider<UserManager> userManagerProvider2;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<Gson> gsonProvider;

  public MusculoskeletalQuestionnaireFragment_MembersInjector(
      Provider<LogoutHelper> logoutHelperProvider, Provider<UserManager> userManagerProvider,
      Provider<AccountHelper> accountHelperProvider,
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

  // Static factory that mirrors the constructor argument for argument. Swapping the two
  // UserManager providers would write each into the other's field.
  public static MembersInjector<MusculoskeletalQuestionnaireFragment> create(
      Provider<LogoutHelper> logoutHelperProvider, Provider<UserManager> userManagerProvider,
      Provider<AccountHelper> accountHelperProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<UserManager> userManagerProvider2, Provider<NetworkHelper> networkHelperProvider,
      Provider<Gson> gsonProvider) {
    return new MusculoskeletalQuestionnaireFragment_MembersInjector(logoutHelperProvider, userManagerProvider, accountHelperProvider, featureFlagManagerProvider, userManagerProvider2, networkHelperProvider, gsonProvider);
  }

  // Writes the fields from the outermost base class inward. Each get call asks the provider anew,
  // so the binding's scope decides whether the instance is shared.
  @Override
  public void injectMembers(MusculoskeletalQuestionnaireFragment instance) {
    BaseFragment_MembersInjector.injectLogoutHelper(instance, logoutHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFragment_MembersInjector.injectAccountHelper(instance, accountHelperProvider.get());
    LegacyQuestionnaireFragment_MembersInjector.injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    LegacyQuestionnaireFragment_MembersInjector.injectUserManager(instance, userManagerProvider2.get());
    injectNetworkHelper(instance, networkHelperProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  // Assigns the field directly. This compiles only because networkHelper is package-private and
  // this class is in the same package, so making the field private would break it.
  @InjectedFieldSignature("com.talsatec.athlete.report.musculoskeletal.MusculoskeletalQuestionnaireFragment.networkHelper")
  public static void injectNetworkHelper(MusculoskeletalQuestionnaireFragment instance,
      NetworkHelper networkHelper) {
    instance.networkHelper = networkHelper;
  }

  // Same direct assignment for gson, which also relies on package-private access.
  @InjectedFieldSignature("com.talsatec.athlete.report.musculoskeletal.MusculoskeletalQuestionnaireFragment.gson")
  public static void injectGson(MusculoskeletalQuestionnaireFragment instance, Gson gson) {
    instance.gson = gson;
  }
}

package com.talsatec.athlete.home.ui.activity;

import com.talsatec.network.api.session.model.TsoAuth;
import com.talsatec.network.common.api.ApiProvider;
import com.talsatec.network.featureflag.FeatureFlagManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MoreChildHostActivity_MembersInjector implements MembersInjector<MoreChildHostActivity> {
  private final Provider<ApiProvider.NullableBoxSubjectProvider<TsoAuth>> tsoAuthProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public MoreChildHostActivity_MembersInjector(
      Provider<ApiProvider.NullableBoxSubjectProvider<TsoAuth>> tsoAuthProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.tsoAuthProvider = tsoAuthProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  public static MembersInjector<MoreChildHostActivity> create(
      Provider<ApiProvider.NullableBoxSubjectProvider<TsoAuth>> tsoAuthProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new MoreChildHostActivity_MembersInjector(tsoAuthProvider, featureFlagManagerProvider);
  }

  @Override
  public void injectMembers(MoreChildHostActivity instance) {
    injectTsoAuthProvider(instance, tsoAuthProvider.get());
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
  }

  @InjectedFieldSignature("com.talsatec.athlete.home.ui.activity.MoreChildHostActivity.tsoAuthProvider")
  public static void injectTsoAuthProvider(MoreChildHostActivity instance,
      ApiProvider.NullableBoxSubjectProvider<TsoAuth> tsoAuthProvider) {
    instance.tsoAuthProvider = tsoAuthProvider;
  }

  @InjectedFieldSignature("com.talsatec.athlete.home.ui.activity.MoreChildHostActivity.featureFlagManager")
  public static void injectFeatureFlagManager(MoreChildHostActivity instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }
}

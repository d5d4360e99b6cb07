/*
 * A Dagger MembersInjector that sets the featureFlagManager field of a
 * WellBeingQuestionnaireFragment from a stored Provider. injectMembers reads the Provider on each
 * call and passes the value to the static injectFeatureFlagManager, which can also be called on
 * its own.
 */
package com.talsatec.athlete.ui.fragment;

import com.talsatec.network.featureflag.FeatureFlagManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WellBeingQuestionnaireFragment_MembersInjector implements MembersInjector<WellBeingQuestionnaireFragment> {
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public WellBeingQuestionnaireFragment_MembersInjector(
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  public static MembersInjector<WellBeingQuestionnaireFragment> create(
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new WellBeingQuestionnaireFragment_MembersInjector(featureFlagManagerProvider);
  }

  @Override
  public void injectMembers(WellBeingQuestionnaireFragment instance) {
    // The Provider is read on every call, so each injection gets whatever that Provider returns at
    // that moment.
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
  }

  public static void injectFeatureFlagManager(WellBeingQuestionnaireFragment instance,
      FeatureFlagManager featureFlagManager) {
    // Direct field assignment; the field must be visible from this package.
    instance.featureFlagManager = featureFlagManager;
  }
}

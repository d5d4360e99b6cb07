/*
 * Sets a HomeFragment's featureFlagManager field under Dagger's MembersInjector contract. The
 * provider is kept from construction and is only asked for a value when injectMembers runs, which
 * then hands that value to the static setter.
 */
package com.talsatec.athlete.home.ui.fragment;

import com.talsatec.network.featureflag.FeatureFlagManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public HomeFragment_MembersInjector(Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new HomeFragment_MembersInjector(featureFlagManagerProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
  }

  /**
   * Plain field write with no null check, so the field must be reachable from this package.
   */
  public static void injectFeatureFlagManager(HomeFragment instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }
}

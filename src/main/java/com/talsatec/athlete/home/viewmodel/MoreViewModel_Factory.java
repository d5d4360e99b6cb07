/*
 * Builds MoreViewModel objects under Dagger's Factory contract from a FeatureFlagManager, which is
 * resolved on each get call and passed to newInstance.
 */
package com.talsatec.athlete.home.viewmodel;

import com.talsatec.network.featureflag.FeatureFlagManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreViewModel_Factory implements Factory<MoreViewModel> {
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public MoreViewModel_Factory(Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public MoreViewModel get() {
    // No caching here: every call returns a new MoreViewModel.
    return newInstance(featureFlagManagerProvider.get());
  }

  public static MoreViewModel_Factory create(
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new MoreViewModel_Factory(featureFlagManagerProvider);
  }

  /**
   * Direct construction from a ready FeatureFlagManager, without going through the provider.
   */
  public static MoreViewModel newInstance(FeatureFlagManager featureFlagManager) {
    return new MoreViewModel(featureFlagManager);
  }
}

/*
 * Supplies NotificationHelper instances for Dagger. get() pulls a FeatureFlagManager from the
 * stored provider and hands it to newInstance, which calls the NotificationHelper constructor.
 */
package com.talsatec.athlete.push.notifications;

import com.talsatec.network.featureflag.FeatureFlagManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationHelper_Factory implements Factory<NotificationHelper> {
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public NotificationHelper_Factory(Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public NotificationHelper get() {
    // The provider is read on each call rather than at construction, so the flag manager is
    // resolved only when a helper is requested.
    return newInstance(featureFlagManagerProvider.get());
  }

  public static NotificationHelper_Factory create(
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new NotificationHelper_Factory(featureFlagManagerProvider);
  }

  /**
   * Builds a helper from a flag manager that has already been resolved, without going through any
   * provider.
   */
  public static NotificationHelper newInstance(FeatureFlagManager featureFlagManager) {
    return new NotificationHelper(featureFlagManager);
  }
}

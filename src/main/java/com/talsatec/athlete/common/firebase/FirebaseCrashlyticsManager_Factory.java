/*
 * Builds FirebaseCrashlyticsManager objects for Dagger from a NetworkUrlController and a
 * FeatureFlagManager. The container gets this factory through create, then calls get, which pulls
 * both dependencies from their providers and hands them to newInstance. Code that already holds
 * both instances can call newInstance directly.
 */
package com.talsatec.athlete.common.firebase;

import com.talsatec.network.NetworkUrlController;
import com.talsatec.network.featureflag.FeatureFlagManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseCrashlyticsManager_Factory implements Factory<FirebaseCrashlyticsManager> {
  private final Provider<NetworkUrlController> networkUrlControllerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public FirebaseCrashlyticsManager_Factory(
      Provider<NetworkUrlController> networkUrlControllerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.networkUrlControllerProvider = networkUrlControllerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public FirebaseCrashlyticsManager get() {
    // Asks both providers on every call and constructs a new manager each time, so any sharing
    // depends on how the providers themselves are scoped.
    return newInstance(networkUrlControllerProvider.get(), featureFlagManagerProvider.get());
  }

  public static FirebaseCrashlyticsManager_Factory create(
      Provider<NetworkUrlController> networkUrlControllerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new FirebaseCrashlyticsManager_Factory(networkUrlControllerProvider, featureFlagManagerProvider);
  }

  public static FirebaseCrashlyticsManager newInstance(
      NetworkUrlController networkUrlController, FeatureFlagManager featureFlagManager) {
    return new FirebaseCrashlyticsManager(networkUrlController, featureFlagManager);
  }
}

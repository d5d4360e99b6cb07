/*
 * Fills three fields of a SettingsFragment under Dagger's MembersInjector contract: navigation,
 * athlete data and feature flags. Three providers are kept from construction; injectMembers asks
 * each for a value in turn and passes it to a matching static setter. Those setters can also be
 * called alone with ready-made values.
 */
package com.talsatec.athlete.home.ui.fragment;

import com.talsatec.athlete.home.interfaze.AthleteDataProvider;
import com.talsatec.athlete.home.interfaze.ISettingsNavigation;
import com.talsatec.network.featureflag.FeatureFlagManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<ISettingsNavigation> settingsNavigationProvider;

  /**
   * Despite its name this holds a Provider of AthleteDataProvider; its get() yields the
   * AthleteDataProvider that ends up in the fragment.
   */
  private final Provider<AthleteDataProvider> athleteDataProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public SettingsFragment_MembersInjector(Provider<ISettingsNavigation> settingsNavigationProvider,
      Provider<AthleteDataProvider> athleteDataProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.settingsNavigationProvider = settingsNavigationProvider;
    this.athleteDataProvider = athleteDataProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<ISettingsNavigation> settingsNavigationProvider,
      Provider<AthleteDataProvider> athleteDataProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new SettingsFragment_MembersInjector(settingsNavigationProvider, athleteDataProvider, featureFlagManagerProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Fields are set one by one in this order, so if a later provider throws, the earlier fields
    // stay set and the rest stay unset.
    injectSettingsNavigation(instance, settingsNavigationProvider.get());
    injectAthleteDataProvider(instance, athleteDataProvider.get());
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
  }

  /**
   * Each setter writes one field directly with no null check.
   */
  public static void injectSettingsNavigation(SettingsFragment instance,
      ISettingsNavigation settingsNavigation) {
    instance.settingsNavigation = settingsNavigation;
  }

  public static void injectAthleteDataProvider(SettingsFragment instance,
      AthleteDataProvider athleteDataProvider) {
    instance.athleteDataProvider = athleteDataProvider;
  }

  public static void injectFeatureFlagManager(SettingsFragment instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }
}

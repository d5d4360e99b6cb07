/*
 * Sets the legacyKmlMessageInformationViewModelFactory field on an existing
 * LegacyKMLMessageInformationFragment. injectMembers reads the stored provider and passes the
 * value to the static injectLegacyKmlMessageInformationViewModelFactory, which assigns the field.
 * The static method can also be called with a factory obtained some other way. The field is set
 * only when one of the two methods runs on the instance.
 */
package com.talsatec.chat.ui.fragments;

import com.talsatec.chat.viewmodel.LegacyKMLMessageInformationViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LegacyKMLMessageInformationFragment_MembersInjector implements MembersInjector<LegacyKMLMessageInformationFragment> {
  private final Provider<LegacyKMLMessageInformationViewModelFactory> legacyKmlMessageInformationViewModelFactoryProvider;

  public LegacyKMLMessageInformationFragment_MembersInjector(
      Provider<LegacyKMLMessageInformationViewModelFactory> legacyKmlMessageInformationViewModelFactoryProvider) {
    this.legacyKmlMessageInformationViewModelFactoryProvider = legacyKmlMessageInformationViewModelFactoryProvider;
  }

  public static MembersInjector<LegacyKMLMessageInformationFragment> create(
      Provider<LegacyKMLMessageInformationViewModelFactory> legacyKmlMessageInformationViewModelFactoryProvider) {
    return new LegacyKMLMessageInformationFragment_MembersInjector(legacyKmlMessageInformationViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LegacyKMLMessageInformationFragment instance) {
    // The provider is queried on every call, so repeated injection may assign a different factory
    // each time.
    injectLegacyKmlMessageInformationViewModelFactory(instance, legacyKmlMessageInformationViewModelFactoryProvider.get());
  }

  public static void injectLegacyKmlMessageInformationViewModelFactory(
      LegacyKMLMessageInformationFragment instance,
      LegacyKMLMessageInformationViewModelFactory legacyKmlMessageInformationViewModelFactory) {
    // The field name uses "Kml" while the class name uses "KML". Renaming either side means
    // updating this assignment to match. The write happens from another class, so the field must
    // not be private.
    instance.legacyKmlMessageInformationViewModelFactory = legacyKmlMessageInformationViewModelFactory;
  }
}

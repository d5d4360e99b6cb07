/*
 * Sets three fields on a SectionFragment built elsewhere: its view model factory, a CountryHelper
 * and a WorkManager. The constructor and create only keep the three providers. injectMembers pulls
 * one value from each and hands it to the matching static setter. The setters can also be called
 * one by one, for example to put a chosen WorkManager in place.
 */
package com.talsatec.feature.forms.ui.fragment;

import androidx.work.WorkManager;

import com.talsatec.feature.forms.viewmodel.SectionViewModelFactory;
import com.talsatec.views.templateui.CountryHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SectionFragment_MembersInjector implements MembersInjector<SectionFragment> {
  private final Provider<SectionViewModelFactory> sectionViewModelFactoryProvider;

  private final Provider<CountryHelper> countryHelperProvider;

  private final Provider<WorkManager> workManagerProvider;

  public SectionFragment_MembersInjector(
      Provider<SectionViewModelFactory> sectionViewModelFactoryProvider,
      Provider<CountryHelper> countryHelperProvider, Provider<WorkManager> workManagerProvider) {
    this.sectionViewModelFactoryProvider = sectionViewModelFactoryProvider;
    this.countryHelperProvider = countryHelperProvider;
    this.workManagerProvider = workManagerProvider;
  }

  public static MembersInjector<SectionFragment> create(
      Provider<SectionViewModelFactory> sectionViewModelFactoryProvider,
      Provider<CountryHelper> countryHelperProvider, Provider<WorkManager> workManagerProvider) {
    return new SectionFragment_MembersInjector(sectionViewModelFactoryProvider, countryHelperProvider, workManagerProvider);
  }

  @Override
  public void injectMembers(SectionFragment instance) {
    // Fields are set in this order, so if a later provider throws, the fields set before it keep
    // their new values and the rest keep their old ones.
    injectSectionViewModelFactory(instance, sectionViewModelFactoryProvider.get());
    injectCountryHelper(instance, countryHelperProvider.get());
    injectWorkManager(instance, workManagerProvider.get());
  }

  /**
   * Like the two setters below, this writes the field directly, so none of the three fields may be
   * private.
   */
  public static void injectSectionViewModelFactory(SectionFragment instance,
      SectionViewModelFactory sectionViewModelFactory) {
    instance.sectionViewModelFactory = sectionViewModelFactory;
  }

  public static void injectCountryHelper(SectionFragment instance, CountryHelper countryHelper) {
    instance.countryHelper = countryHelper;
  }

  public static void injectWorkManager(SectionFragment instance, WorkManager workManager) {
    instance.workManager = workManager;
  }
}

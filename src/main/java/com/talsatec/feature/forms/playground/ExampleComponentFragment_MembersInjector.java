/*
 * Sets the countryHelper field of ExampleComponentFragment from a Provider. injectMembers asks the
 * provider for a CountryHelper on each call and passes it to the static injectCountryHelper, which
 * assigns the field directly. That field must be reachable from this package.
 */
package com.talsatec.feature.forms.playground;

import com.talsatec.views.templateui.CountryHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExampleComponentFragment_MembersInjector implements MembersInjector<ExampleComponentFragment> {
  private final Provider<CountryHelper> countryHelperProvider;

  public ExampleComponentFragment_MembersInjector(Provider<CountryHelper> countryHelperProvider) {
    this.countryHelperProvider = countryHelperProvider;
  }

  public static MembersInjector<ExampleComponentFragment> create(
      Provider<CountryHelper> countryHelperProvider) {
    return new ExampleComponentFragment_MembersInjector(countryHelperProvider);
  }

  @Override
  public void injectMembers(ExampleComponentFragment instance) {
    // Because get() is called on every injection, whether fragments share a CountryHelper depends
    // on how the provider is scoped.
    injectCountryHelper(instance, countryHelperProvider.get());
  }

  /**
   * Callers can also use this static method to assign a CountryHelper without going through a
   * provider.
   */
  public static void injectCountryHelper(ExampleComponentFragment instance,
      CountryHelper countryHelper) {
    instance.countryHelper = countryHelper;
  }
}

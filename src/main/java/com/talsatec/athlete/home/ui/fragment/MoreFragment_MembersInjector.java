/*
 * Sets a MoreFragment's moreNavigation field under Dagger's MembersInjector contract, asking the
 * IMoreNavigation provider for a value only when injectMembers runs and passing it to the static
 * setter.
 */
package com.talsatec.athlete.home.ui.fragment;

import com.talsatec.athlete.home.interfaze.IMoreNavigation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  private final Provider<IMoreNavigation> moreNavigationProvider;

  public MoreFragment_MembersInjector(Provider<IMoreNavigation> moreNavigationProvider) {
    this.moreNavigationProvider = moreNavigationProvider;
  }

  public static MembersInjector<MoreFragment> create(
      Provider<IMoreNavigation> moreNavigationProvider) {
    return new MoreFragment_MembersInjector(moreNavigationProvider);
  }

  @Override
  public void injectMembers(MoreFragment instance) {
    // Calling this again replaces the field with whatever the provider returns at that moment.
    injectMoreNavigation(instance, moreNavigationProvider.get());
  }

  public static void injectMoreNavigation(MoreFragment instance,
      IMoreNavigation moreNavigation) {
    instance.moreNavigation = moreNavigation;
  }
}

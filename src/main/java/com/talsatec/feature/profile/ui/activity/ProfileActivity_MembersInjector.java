/*
 * Fills the viewModelFactory field of a ProfileActivity for Dagger. On each call, injectMembers
 * pulls a ProfileViewModelFactory from the provider and passes it to the static
 * injectViewModelFactory, which a caller can also use directly with a ready factory.
 */
package com.talsatec.feature.profile.ui.activity;

import com.talsatec.feature.profile.viewmodel.ProfileViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<ProfileViewModelFactory> viewModelFactoryProvider;

  public ProfileActivity_MembersInjector(
      Provider<ProfileViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProfileActivity> create(
      Provider<ProfileViewModelFactory> viewModelFactoryProvider) {
    return new ProfileActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ProfileActivity instance,
      ProfileViewModelFactory viewModelFactory) {
    // Writes the field directly on an existing activity, so the field must stay visible to this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}

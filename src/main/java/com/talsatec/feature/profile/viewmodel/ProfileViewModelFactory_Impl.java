/*
 * Adapts ProfileViewModel_Factory to the ProfileViewModelFactory interface: callers supply only a
 * profile id, and the delegate's providers supply the other dependencies.
 */
package com.talsatec.feature.profile.viewmodel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ProfileViewModelFactory_Impl implements ProfileViewModelFactory {
  private final ProfileViewModel_Factory delegateFactory;

  ProfileViewModelFactory_Impl(ProfileViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ProfileViewModel create(int profileId) {
    // The id is passed on unchanged as the delegate's userId, and each call builds a new
    // ProfileViewModel.
    return delegateFactory.get(profileId);
  }

  public static Provider<ProfileViewModelFactory> create(
      ProfileViewModel_Factory delegateFactory) {
    // InstanceFactory holds this one adapter, so every get on the returned provider yields the
    // same object.
    return InstanceFactory.create(new ProfileViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ProfileViewModelFactory> createFactoryProvider(
      ProfileViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ProfileViewModelFactory_Impl(delegateFactory));
  }
}

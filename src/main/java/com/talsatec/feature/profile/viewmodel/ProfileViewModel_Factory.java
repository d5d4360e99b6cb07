/*
 * Builds ProfileViewModel objects from an id given by the caller and four use cases taken from
 * injected providers. get combines the id with one get() from each provider and hands them to
 * newInstance, which is the only place the constructor is called. The static create is an
 * alternative to calling the constructor directly.
 */
package com.talsatec.feature.profile.viewmodel;

import com.talsatec.feature.profile.usecase.GetProfileDetailsUseCase;
import com.talsatec.feature.profile.usecase.GetSquadsUseCase;
import com.talsatec.feature.profile.usecase.SetActiveSquadUseCase;
import com.talsatec.feature.profile.usecase.SetAvatarURLUseCase;

import javax.inject.Provider;

public final class ProfileViewModel_Factory {
  private final Provider<GetProfileDetailsUseCase> getProfileDetailsUseCaseProvider;

  private final Provider<SetAvatarURLUseCase> setAvatarURLUseCaseProvider;

  private final Provider<GetSquadsUseCase> getSquadsUseCaseProvider;

  private final Provider<SetActiveSquadUseCase> setActiveSquadUseCaseProvider;

  public ProfileViewModel_Factory(
      Provider<GetProfileDetailsUseCase> getProfileDetailsUseCaseProvider,
      Provider<SetAvatarURLUseCase> setAvatarURLUseCaseProvider,
      Provider<GetSquadsUseCase> getSquadsUseCaseProvider,
      Provider<SetActiveSquadUseCase> setActiveSquadUseCaseProvider) {
    this.getProfileDetailsUseCaseProvider = getProfileDetailsUseCaseProvider;
    this.setAvatarURLUseCaseProvider = setAvatarURLUseCaseProvider;
    this.getSquadsUseCaseProvider = getSquadsUseCaseProvider;
    this.setActiveSquadUseCaseProvider = setActiveSquadUseCaseProvider;
  }

  public ProfileViewModel get(int userId) {
    // Each call asks every provider again, so whether view models share use cases depends on how
    // those providers are scoped. Java evaluates the arguments left to right, which here is
    // constructor order.
    return newInstance(userId, getProfileDetailsUseCaseProvider.get(), setAvatarURLUseCaseProvider.get(), getSquadsUseCaseProvider.get(), setActiveSquadUseCaseProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<GetProfileDetailsUseCase> getProfileDetailsUseCaseProvider,
      Provider<SetAvatarURLUseCase> setAvatarURLUseCaseProvider,
      Provider<GetSquadsUseCase> getSquadsUseCaseProvider,
      Provider<SetActiveSquadUseCase> setActiveSquadUseCaseProvider) {
    return new ProfileViewModel_Factory(getProfileDetailsUseCaseProvider, setAvatarURLUseCaseProvider, getSquadsUseCaseProvider, setActiveSquadUseCaseProvider);
  }

  public static ProfileViewModel newInstance(int userId,
      GetProfileDetailsUseCase getProfileDetailsUseCase,
      SetAvatarURLUseCase setAvatarURLUseCase, GetSquadsUseCase getSquadsUseCase,
      SetActiveSquadUseCase setActiveSquadUseCase) {
    // The constructor takes the id first, then the use cases in the same order as the fields.
    return new ProfileViewModel(userId, getProfileDetailsUseCase, setAvatarURLUseCase, getSquadsUseCase, setActiveSquadUseCase);
  }
}

/*
 * Supplies an ApiProvider that pairs AthleteProfileApi with User. get() resolves a
 * ProfileApiCreator and a NullableBoxSubjectProvider of User, and
 * AppModule.Companion.getAthleteProfileApiProvider combines them. Both inputs are fetched again on
 * every get(), in the order they are declared.
 */
package com.talsatec.athlete.di;

import com.talsatec.athlete.account.ProfileApiCreator;
import com.talsatec.data.common.model.User;
import com.talsatec.feature.profile.data.network.AthleteProfileApi;
import com.talsatec.network.common.api.ApiProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_GetAthleteProfileApiProviderFactory implements Factory<ApiProvider<AthleteProfileApi, User>> {
  private final Provider<ProfileApiCreator> profileApiCreatorProvider;

  /**
   * Holds a Provider of the user source, so the ApiProvider receives the
   * NullableBoxSubjectProvider object itself, not a resolved User value.
   */
  private final Provider<ApiProvider.NullableBoxSubjectProvider<User>> userProvider;

  public AppModule_Companion_GetAthleteProfileApiProviderFactory(
      Provider<ProfileApiCreator> profileApiCreatorProvider,
      Provider<ApiProvider.NullableBoxSubjectProvider<User>> userProvider) {
    this.profileApiCreatorProvider = profileApiCreatorProvider;
    this.userProvider = userProvider;
  }

  @Override
  public ApiProvider<AthleteProfileApi, User> get() {
    return getAthleteProfileApiProvider(profileApiCreatorProvider.get(), userProvider.get());
  }

  public static AppModule_Companion_GetAthleteProfileApiProviderFactory create(
      Provider<ProfileApiCreator> profileApiCreatorProvider,
      Provider<ApiProvider.NullableBoxSubjectProvider<User>> userProvider) {
    // Only stores the two providers; nothing is resolved yet.
    return new AppModule_Companion_GetAthleteProfileApiProviderFactory(profileApiCreatorProvider, userProvider);
  }

  public static ApiProvider<AthleteProfileApi, User> getAthleteProfileApiProvider(
      ProfileApiCreator profileApiCreator,
      ApiProvider.NullableBoxSubjectProvider<User> userProvider) {
    // The returned ApiProvider is null-checked, and a null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getAthleteProfileApiProvider(profileApiCreator, userProvider));
  }
}

/*
 * Builds GetAthleteDetailsUseCase objects under Dagger's Factory contract from a single
 * AthleteDataProvider dependency. get resolves the provider on each call and delegates to
 * newInstance.
 */
package com.talsatec.athlete.home.usecase;

import com.talsatec.athlete.home.interfaze.AthleteDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAthleteDetailsUseCase_Factory implements Factory<GetAthleteDetailsUseCase> {
  /**
   * A Provider of AthleteDataProvider; the field name matches the type, not its Provider wrapper.
   */
  private final Provider<AthleteDataProvider> athleteDataProvider;

  public GetAthleteDetailsUseCase_Factory(
      Provider<AthleteDataProvider> athleteDataProvider) {
    this.athleteDataProvider = athleteDataProvider;
  }

  @Override
  public GetAthleteDetailsUseCase get() {
    return newInstance(athleteDataProvider.get());
  }

  public static GetAthleteDetailsUseCase_Factory create(
      Provider<AthleteDataProvider> athleteDataProvider) {
    return new GetAthleteDetailsUseCase_Factory(athleteDataProvider);
  }

  /**
   * Only place the constructor is called.
   */
  public static GetAthleteDetailsUseCase newInstance(AthleteDataProvider athleteDataProvider) {
    return new GetAthleteDetailsUseCase(athleteDataProvider);
  }
}

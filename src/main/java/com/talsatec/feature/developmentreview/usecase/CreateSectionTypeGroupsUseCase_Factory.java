/*
 * Supplies CreateSectionTypeGroupsUseCase to Dagger by combining six collaborators: the fixture,
 * group-field, attachment, player-team-id and video use cases plus a StringResourcesUtil. The
 * factory holds one Provider per collaborator. get resolves all six and passes them to
 * newInstance, the only place in this file that calls the use case constructor. create and the
 * public constructor both produce a factory from the same six providers.
 */
package com.talsatec.feature.developmentreview.usecase;

import com.talsatec.network.tso.usecase.GetPlayerTeamIdUseCase;
import com.talsatec.views.common.resources.StringResourcesUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateSectionTypeGroupsUseCase_Factory implements Factory<CreateSectionTypeGroupsUseCase> {
  /**
   * The six provider fields are final and set once in the constructor; their declaration order
   * matches the order in which newInstance forwards the parameters.
   */
  private final Provider<GetDevelopmentReviewFixturesUseCase> getDevelopmentReviewFixturesUseCaseProvider;

  private final Provider<GetDevelopmentReviewGroupFieldsUseCase> getDevelopmentReviewGroupFieldsUseCaseProvider;

  private final Provider<GetAttachmentsUseCase> getAttachmentsUseCaseProvider;

  private final Provider<GetPlayerTeamIdUseCase> getPlayerTeamIdUseCaseProvider;

  private final Provider<GetVideosUseCase> getVideosUseCaseProvider;

  private final Provider<StringResourcesUtil> stringResourcesUtilProvider;

  /**
   * The providers are stored without being called, so building the factory fetches no dependency
   * and cannot fail on a missing one until get runs.
   */
  public CreateSectionTypeGroupsUseCase_Factory(
      Provider<GetDevelopmentReviewFixturesUseCase> getDevelopmentReviewFixturesUseCaseProvider,
      Provider<GetDevelopmentReviewGroupFieldsUseCase> getDevelopmentReviewGroupFieldsUseCaseProvider,
      Provider<GetAttachmentsUseCase> getAttachmentsUseCaseProvider,
      Provider<GetPlayerTeamIdUseCase> getPlayerTeamIdUseCaseProvider,
      Provider<GetVideosUseCase> getVideosUseCaseProvider,
      Provider<StringResourcesUtil> stringResourcesUtilProvider) {
    this.getDevelopmentReviewFixturesUseCaseProvider = getDevelopmentReviewFixturesUseCaseProvider;
    this.getDevelopmentReviewGroupFieldsUseCaseProvider = getDevelopmentReviewGroupFieldsUseCaseProvider;
    this.getAttachmentsUseCaseProvider = getAttachmentsUseCaseProvider;
    this.getPlayerTeamIdUseCaseProvider = getPlayerTeamIdUseCaseProvider;
    this.getVideosUseCaseProvider = getVideosUseCaseProvider;
    this.stringResourcesUtilProvider = stringResourcesUtilProvider;
  }

  @Override
  public CreateSectionTypeGroupsUseCase get() {
    // Each get asks every provider again, from fixtures through string resources, so six lookups
    // happen for each use case built; any provider that throws stops construction with that
    // exception.
    return newInstance(getDevelopmentReviewFixturesUseCaseProvider.get(), getDevelopmentReviewGroupFieldsUseCaseProvider.get(), getAttachmentsUseCaseProvider.get(), getPlayerTeamIdUseCaseProvider.get(), getVideosUseCaseProvider.get(), stringResourcesUtilProvider.get());
  }

  public static CreateSectionTypeGroupsUseCase_Factory create(
      Provider<GetDevelopmentReviewFixturesUseCase> getDevelopmentReviewFixturesUseCaseProvider,
      Provider<GetDevelopmentReviewGroupFieldsUseCase> getDevelopmentReviewGroupFieldsUseCaseProvider,
      Provider<GetAttachmentsUseCase> getAttachmentsUseCaseProvider,
      Provider<GetPlayerTeamIdUseCase> getPlayerTeamIdUseCaseProvider,
      Provider<GetVideosUseCase> getVideosUseCaseProvider,
      Provider<StringResourcesUtil> stringResourcesUtilProvider) {
    return new CreateSectionTypeGroupsUseCase_Factory(getDevelopmentReviewFixturesUseCaseProvider, getDevelopmentReviewGroupFieldsUseCaseProvider, getAttachmentsUseCaseProvider, getPlayerTeamIdUseCaseProvider, getVideosUseCaseProvider, stringResourcesUtilProvider);
  }

  /**
   * The six resolved instances pass straight through in the order of the use case constructor; all
   * six have distinct types, so a call with the arguments out of order fails to compile.
   */
  public static CreateSectionTypeGroupsUseCase newInstance(
      GetDevelopmentReviewFixturesUseCase getDevelopmentReviewFixturesUseCase,
      GetDevelopmentReviewGroupFieldsUseCase getDevelopmentReviewGroupFieldsUseCase,
      GetAttachmentsUseCase getAttachmentsUseCase, GetPlayerTeamIdUseCase getPlayerTeamIdUseCase,
      GetVideosUseCase getVideosUseCase, StringResourcesUtil stringResourcesUtil) {
    return new CreateSectionTypeGroupsUseCase(getDevelopmentReviewFixturesUseCase, getDevelopmentReviewGroupFieldsUseCase, getAttachmentsUseCase, getPlayerTeamIdUseCase, getVideosUseCase, stringResourcesUtil);
  }
}

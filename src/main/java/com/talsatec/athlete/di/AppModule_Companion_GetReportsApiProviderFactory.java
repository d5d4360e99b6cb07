/*
 * Produces an ApiProvider for ReportsApi keyed by User by combining a ReportsApiCreator with a
 * NullableBoxSubjectProvider of User. The building itself is done by
 * AppModule.Companion.getReportsApiProvider. get pulls both dependencies from their providers and
 * passes them to the static getReportsApiProvider. create only wraps the constructor.
 */
package com.talsatec.athlete.di;

import com.talsatec.athlete.account.ReportsApiCreator;
import com.talsatec.data.common.model.User;
import com.talsatec.feature.reports.data.network.ReportsApi;
import com.talsatec.network.common.api.ApiProvider;
import com.talsatec.network.common.api.ApiProvider.NullableBoxSubjectProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_GetReportsApiProviderFactory implements Factory<ApiProvider<ReportsApi, User>> {
  private final Provider<ReportsApiCreator> reportsApiCreatorProvider;

  /**
   * This field is a Dagger provider of the subject provider, two levels deep; get unwraps one
   * level before the module method sees it.
   */
  private final Provider<NullableBoxSubjectProvider<User>> userProvider;

  public AppModule_Companion_GetReportsApiProviderFactory(
      Provider<ReportsApiCreator> reportsApiCreatorProvider,
      Provider<NullableBoxSubjectProvider<User>> userProvider) {
    this.reportsApiCreatorProvider = reportsApiCreatorProvider;
    this.userProvider = userProvider;
  }

  @Override
  public ApiProvider<ReportsApi, User> get() {
    // The creator is resolved before the user provider because arguments are evaluated left to
    // right.
    return getReportsApiProvider(reportsApiCreatorProvider.get(), userProvider.get());
  }

  public static AppModule_Companion_GetReportsApiProviderFactory create(
      Provider<ReportsApiCreator> reportsApiCreatorProvider,
      Provider<NullableBoxSubjectProvider<User>> userProvider) {
    return new AppModule_Companion_GetReportsApiProviderFactory(reportsApiCreatorProvider, userProvider);
  }

  public static ApiProvider<ReportsApi, User> getReportsApiProvider(
      ReportsApiCreator reportsApiCreator, NullableBoxSubjectProvider<User> userProvider) {
    // If the module method returns null, NullPointerException is thrown here, so callers never
    // receive a null ApiProvider.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getReportsApiProvider(reportsApiCreator, userProvider));
  }
}

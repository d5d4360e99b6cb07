/*
 * Supplies ApiProvider<KitmanSharingApi, User> by combining an
 * AuthenticatedKitmanSharingApiCreator with a NullableBoxSubjectProvider of User through
 * AppModule.Companion.getAuthenticatedKitmanSharingApiProvider. Both inputs come from Providers
 * resolved when get() runs, so the graph must also be able to supply the sharing creator before
 * this factory can produce anything.
 */
package com.talsatec.athlete.di;

import com.talsatec.athlete.account.AuthenticatedKitmanSharingApiCreator;
import com.talsatec.data.common.model.User;
import com.talsatec.feature.sharing.data.network.KitmanSharingApi;
import com.talsatec.network.common.api.ApiProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_GetAuthenticatedKitmanSharingApiProviderFactory implements Factory<ApiProvider<KitmanSharingApi, User>> {
  private final Provider<AuthenticatedKitmanSharingApiCreator> authenticatedKitmanSharingApiCreatorProvider;

  /**
   * Holds the Provider of the user source, so the ApiProvider is given the
   * NullableBoxSubjectProvider itself rather than a resolved User.
   */
  private final Provider<ApiProvider.NullableBoxSubjectProvider<User>> userProvider;

  public AppModule_Companion_GetAuthenticatedKitmanSharingApiProviderFactory(
      Provider<AuthenticatedKitmanSharingApiCreator> authenticatedKitmanSharingApiCreatorProvider,
      Provider<ApiProvider.NullableBoxSubjectProvider<User>> userProvider) {
    this.authenticatedKitmanSharingApiCreatorProvider = authenticatedKitmanSharingApiCreatorProvider;
    this.userProvider = userProvider;
  }

  @Override
  public ApiProvider<KitmanSharingApi, User> get() {
    // Resolves the creator, then the user source, on every call, with no caching.
    return getAuthenticatedKitmanSharingApiProvider(authenticatedKitmanSharingApiCreatorProvider.get(), userProvider.get());
  }

  public static AppModule_Companion_GetAuthenticatedKitmanSharingApiProviderFactory create(
      Provider<AuthenticatedKitmanSharingApiCreator> authenticatedKitmanSharingApiCreatorProvider,
      Provider<ApiProvider.NullableBoxSubjectProvider<User>> userProvider) {
    return new AppModule_Companion_GetAuthenticatedKitmanSharingApiProviderFactory(authenticatedKitmanSharingApiCreatorProvider, userProvider);
  }

  public static ApiProvider<KitmanSharingApi, User> getAuthenticatedKitmanSharingApiProvider(
      AuthenticatedKitmanSharingApiCreator apiCreator,
      ApiProvider.NullableBoxSubjectProvider<User> userProvider) {
    // A static path for callers that already hold both objects; a null result still throws.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getAuthenticatedKitmanSharingApiProvider(apiCreator, userProvider));
  }
}

/*
 * Builds the ApiProvider for KitmanFormsApi keyed by User. get() resolves an
 * AuthenticatedKitmanFormsApiCreator, the type that GetAuthenticatedKitmanNFLApiCreatorFactory
 * supplies, and a NullableBoxSubjectProvider of User. It passes both to
 * AppModule.Companion.getAuthenticatedKitmanNFLApiProvider.
 */
package com.talsatec.athlete.di;

import com.talsatec.athlete.account.AuthenticatedKitmanFormsApiCreator;
import com.talsatec.data.common.model.User;
import com.talsatec.feature.forms.data.network.KitmanFormsApi;
import com.talsatec.network.common.api.ApiProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_GetAuthenticatedKitmanNFLApiProviderFactory implements Factory<ApiProvider<KitmanFormsApi, User>> {
  /**
   * Keeps the Provider, not a creator instance, so the creator is obtained only when get() runs.
   */
  private final Provider<AuthenticatedKitmanFormsApiCreator> authenticatedKitmanFormsApiCreatorProvider;

  private final Provider<ApiProvider.NullableBoxSubjectProvider<User>> userProvider;

  public AppModule_Companion_GetAuthenticatedKitmanNFLApiProviderFactory(
      Provider<AuthenticatedKitmanFormsApiCreator> authenticatedKitmanFormsApiCreatorProvider,
      Provider<ApiProvider.NullableBoxSubjectProvider<User>> userProvider) {
    this.authenticatedKitmanFormsApiCreatorProvider = authenticatedKitmanFormsApiCreatorProvider;
    this.userProvider = userProvider;
  }

  @Override
  public ApiProvider<KitmanFormsApi, User> get() {
    // The creator is resolved before the user source. Both are resolved again on each call, and no
    // result is kept.
    return getAuthenticatedKitmanNFLApiProvider(authenticatedKitmanFormsApiCreatorProvider.get(), userProvider.get());
  }

  public static AppModule_Companion_GetAuthenticatedKitmanNFLApiProviderFactory create(
      Provider<AuthenticatedKitmanFormsApiCreator> authenticatedKitmanFormsApiCreatorProvider,
      Provider<ApiProvider.NullableBoxSubjectProvider<User>> userProvider) {
    return new AppModule_Companion_GetAuthenticatedKitmanNFLApiProviderFactory(authenticatedKitmanFormsApiCreatorProvider, userProvider);
  }

  public static ApiProvider<KitmanFormsApi, User> getAuthenticatedKitmanNFLApiProvider(
      AuthenticatedKitmanFormsApiCreator apiCreator,
      ApiProvider.NullableBoxSubjectProvider<User> userProvider) {
    // The module method receives the creator under the name apiCreator, and a null result is
    // rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getAuthenticatedKitmanNFLApiProvider(apiCreator, userProvider));
  }
}

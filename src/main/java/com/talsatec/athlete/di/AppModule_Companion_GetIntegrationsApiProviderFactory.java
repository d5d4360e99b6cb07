/*
 * Supplies Dagger with an ApiProvider<TalsaTecAPI, User> built from an IntegrationsApiCreator and
 * a user subject provider. get() pulls both dependencies from their providers and passes them to
 * the static getIntegrationsApiProvider. That method calls AppModule.Companion to do the actual
 * construction. This class stores only the two providers and keeps no result between calls.
 */
package com.talsatec.athlete.di;

import com.talsatec.athlete.data.network.integrations.IntegrationsApiCreator;
import com.talsatec.data.common.model.User;
import com.talsatec.network.api.TalsaTecAPI;
import com.talsatec.network.common.api.ApiProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_GetIntegrationsApiProviderFactory implements Factory<ApiProvider<TalsaTecAPI, User>> {
  private final Provider<IntegrationsApiCreator> integrationsApiCreatorProvider;

  private final Provider<ApiProvider.NullableBoxSubjectProvider<User>> userProvider;

  public AppModule_Companion_GetIntegrationsApiProviderFactory(
      Provider<IntegrationsApiCreator> integrationsApiCreatorProvider,
      Provider<ApiProvider.NullableBoxSubjectProvider<User>> userProvider) {
    this.integrationsApiCreatorProvider = integrationsApiCreatorProvider;
    this.userProvider = userProvider;
  }

  @Override
  public ApiProvider<TalsaTecAPI, User> get() {
    // Each call asks both providers again, creator first and then the user subject, so the module
    // method always receives whatever the bindings yield at that moment.
    return getIntegrationsApiProvider(integrationsApiCreatorProvider.get(), userProvider.get());
  }

  public static AppModule_Companion_GetIntegrationsApiProviderFactory create(
      Provider<IntegrationsApiCreator> integrationsApiCreatorProvider,
      Provider<ApiProvider.NullableBoxSubjectProvider<User>> userProvider) {
    return new AppModule_Companion_GetIntegrationsApiProviderFactory(integrationsApiCreatorProvider, userProvider);
  }

  public static ApiProvider<TalsaTecAPI, User> getIntegrationsApiProvider(
      IntegrationsApiCreator integrationsApiCreator,
      ApiProvider.NullableBoxSubjectProvider<User> user) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null ApiProvider never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getIntegrationsApiProvider(integrationsApiCreator, user));
  }
}

/*
 * Creates a TsoDocumentsApiCreator from a NetworkHelper through
 * AppModule.Companion.getTsoDocumentsApiCreator. get resolves the helper and delegates to the
 * static getTsoDocumentsApiCreator, which code holding a NetworkHelper can also call directly.
 */
package com.talsatec.athlete.di;

import com.talsatec.athlete.account.TsoDocumentsApiCreator;
import com.talsatec.athlete.networking.NetworkHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_GetTsoDocumentsApiCreatorFactory implements Factory<TsoDocumentsApiCreator> {
  private final Provider<NetworkHelper> networkHelperProvider;

  public AppModule_Companion_GetTsoDocumentsApiCreatorFactory(
      Provider<NetworkHelper> networkHelperProvider) {
    this.networkHelperProvider = networkHelperProvider;
  }

  @Override
  public TsoDocumentsApiCreator get() {
    // The provider is asked on every call; this factory keeps no creator between calls.
    return getTsoDocumentsApiCreator(networkHelperProvider.get());
  }

  public static AppModule_Companion_GetTsoDocumentsApiCreatorFactory create(
      Provider<NetworkHelper> networkHelperProvider) {
    return new AppModule_Companion_GetTsoDocumentsApiCreatorFactory(networkHelperProvider);
  }

  public static TsoDocumentsApiCreator getTsoDocumentsApiCreator(NetworkHelper networkHelper) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getTsoDocumentsApiCreator(networkHelper));
  }
}

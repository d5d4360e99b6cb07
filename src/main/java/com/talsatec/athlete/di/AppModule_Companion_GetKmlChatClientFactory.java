/*
 * Supplies Dagger with a KMLChatClient built from the Application. get() resolves the Application
 * and delegates through the static getKmlChatClient to AppModule.Companion.
 */
package com.talsatec.athlete.di;

import android.app.Application;

import com.talsatec.chat.client.KMLChatClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_GetKmlChatClientFactory implements Factory<KMLChatClient> {
  private final Provider<Application> applicationProvider;

  public AppModule_Companion_GetKmlChatClientFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public KMLChatClient get() {
    return getKmlChatClient(applicationProvider.get());
  }

  public static AppModule_Companion_GetKmlChatClientFactory create(
      Provider<Application> applicationProvider) {
    return new AppModule_Companion_GetKmlChatClientFactory(applicationProvider);
  }

  public static KMLChatClient getKmlChatClient(Application application) {
    // A null return from the module method is rejected with a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getKmlChatClient(application));
  }
}

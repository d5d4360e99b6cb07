/*
 * Builds AppAuthLauncher instances for Dagger from a Context provider: get() asks the provider for
 * a Context and passes it to newInstance, which constructs a new AppAuthLauncher on every call,
 * while create only wraps the provider for later use.
 */
package com.talsatec.athlete.okta;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppAuthLauncher_Factory implements Factory<AppAuthLauncher> {
  private final Provider<Context> contextProvider;

  public AppAuthLauncher_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppAuthLauncher get() {
    return newInstance(contextProvider.get());
  }

  public static AppAuthLauncher_Factory create(Provider<Context> contextProvider) {
    return new AppAuthLauncher_Factory(contextProvider);
  }

  public static AppAuthLauncher newInstance(Context context) {
    return new AppAuthLauncher(context);
  }
}

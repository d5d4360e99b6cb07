/*
 * Dagger factory that builds a GetMimeTypeFromFileUseCase from a Context provider. get fetches a
 * Context on each call and passes it to newInstance, so every call returns a new use case. create
 * wraps a provider, and newInstance builds directly from a Context the caller already holds.
 */
package com.talsatec.views.templateui.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMimeTypeFromFileUseCase_Factory implements Factory<GetMimeTypeFromFileUseCase> {
  private final Provider<Context> contextProvider;

  public GetMimeTypeFromFileUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetMimeTypeFromFileUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static GetMimeTypeFromFileUseCase_Factory create(Provider<Context> contextProvider) {
    return new GetMimeTypeFromFileUseCase_Factory(contextProvider);
  }

  public static GetMimeTypeFromFileUseCase newInstance(Context context) {
    return new GetMimeTypeFromFileUseCase(context);
  }
}

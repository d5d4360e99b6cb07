/*
 * Builds a GetAttachmentMetadataUseCase whose only input is a coroutine dispatcher. The provider
 * stored by create or the constructor is read once per get call. newInstance does the
 * construction, so it can also be called with a dispatcher directly.
 */
package com.talsatec.feature.forms.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetAttachmentMetadataUseCase_Factory implements Factory<GetAttachmentMetadataUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetAttachmentMetadataUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetAttachmentMetadataUseCase get() {
    // Nothing is cached, so each call returns a new use case.
    return newInstance(dispatcherProvider.get());
  }

  public static GetAttachmentMetadataUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetAttachmentMetadataUseCase_Factory(dispatcherProvider);
  }

  public static GetAttachmentMetadataUseCase newInstance(CoroutineDispatcher dispatcher) {
    return new GetAttachmentMetadataUseCase(dispatcher);
  }
}

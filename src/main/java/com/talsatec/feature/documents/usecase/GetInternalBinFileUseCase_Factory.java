/*
 * Builds GetInternalBinFileUseCase objects from an Application and a DocumentsFileProviderInfo;
 * get pulls one of each from the stored providers and passes them to newInstance, which calls the
 * constructor, and create wraps existing providers.
 */
package com.talsatec.feature.documents.usecase;

import android.app.Application;

import com.talsatec.feature.documents.data.content.model.DocumentsFileProviderInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInternalBinFileUseCase_Factory implements Factory<GetInternalBinFileUseCase> {
  private final Provider<Application> applicationProvider;

  private final Provider<DocumentsFileProviderInfo> documentsFileProviderInfoProvider;

  public GetInternalBinFileUseCase_Factory(Provider<Application> applicationProvider,
      Provider<DocumentsFileProviderInfo> documentsFileProviderInfoProvider) {
    this.applicationProvider = applicationProvider;
    this.documentsFileProviderInfoProvider = documentsFileProviderInfoProvider;
  }

  @Override
  public GetInternalBinFileUseCase get() {
    // Both providers are asked again on each call, application first, and a new use case comes
    // back every time.
    return newInstance(applicationProvider.get(), documentsFileProviderInfoProvider.get());
  }

  public static GetInternalBinFileUseCase_Factory create(
      Provider<Application> applicationProvider,
      Provider<DocumentsFileProviderInfo> documentsFileProviderInfoProvider) {
    return new GetInternalBinFileUseCase_Factory(applicationProvider, documentsFileProviderInfoProvider);
  }

  public static GetInternalBinFileUseCase newInstance(Application application,
      DocumentsFileProviderInfo documentsFileProviderInfo) {
    // Lets callers pass values they already hold, with no providers involved.
    return new GetInternalBinFileUseCase(application, documentsFileProviderInfo);
  }
}

/*
 * Builds GetAllInternalBinFilesUseCase objects from an Application and a
 * DocumentsFileProviderInfo. get pulls one of each from the stored providers and passes them to
 * newInstance, which calls the constructor. create wraps existing providers, and newInstance can
 * be called with ready values, skipping the providers entirely.
 */
package com.talsatec.feature.documents.usecase;

import android.app.Application;

import com.talsatec.feature.documents.data.content.model.DocumentsFileProviderInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllInternalBinFilesUseCase_Factory implements Factory<GetAllInternalBinFilesUseCase> {
  private final Provider<Application> applicationProvider;

  private final Provider<DocumentsFileProviderInfo> documentsFileProviderInfoProvider;

  public GetAllInternalBinFilesUseCase_Factory(Provider<Application> applicationProvider,
      Provider<DocumentsFileProviderInfo> documentsFileProviderInfoProvider) {
    this.applicationProvider = applicationProvider;
    this.documentsFileProviderInfoProvider = documentsFileProviderInfoProvider;
  }

  @Override
  public GetAllInternalBinFilesUseCase get() {
    // Every call asks both providers again and returns a new use case, fetching the application
    // before the provider info.
    return newInstance(applicationProvider.get(), documentsFileProviderInfoProvider.get());
  }

  public static GetAllInternalBinFilesUseCase_Factory create(
      Provider<Application> applicationProvider,
      Provider<DocumentsFileProviderInfo> documentsFileProviderInfoProvider) {
    return new GetAllInternalBinFilesUseCase_Factory(applicationProvider, documentsFileProviderInfoProvider);
  }

  public static GetAllInternalBinFilesUseCase newInstance(Application application,
      DocumentsFileProviderInfo documentsFileProviderInfo) {
    // Callers that already hold both values can use this directly, with no providers involved.
    return new GetAllInternalBinFilesUseCase(application, documentsFileProviderInfo);
  }
}

/*
 * Builds GetFileContentUriFromFileUseCase objects from an Application and a
 * DocumentsFileProviderInfo; get pulls one of each from the stored providers and passes them to
 * newInstance, which calls the constructor, and create wraps existing providers.
 */
package com.talsatec.feature.documents.usecase;

import android.app.Application;

import com.talsatec.feature.documents.data.content.model.DocumentsFileProviderInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFileContentUriFromFileUseCase_Factory implements Factory<GetFileContentUriFromFileUseCase> {
  private final Provider<Application> applicationProvider;

  /**
   * Provides the DocumentsFileProviderInfo, the same type the internal bin file use case factories
   * in this package also request.
   */
  private final Provider<DocumentsFileProviderInfo> documentsFileProviderInfoProvider;

  public GetFileContentUriFromFileUseCase_Factory(Provider<Application> applicationProvider,
      Provider<DocumentsFileProviderInfo> documentsFileProviderInfoProvider) {
    this.applicationProvider = applicationProvider;
    this.documentsFileProviderInfoProvider = documentsFileProviderInfoProvider;
  }

  @Override
  public GetFileContentUriFromFileUseCase get() {
    // A new use case is returned on every call; the application is fetched before the provider
    // info.
    return newInstance(applicationProvider.get(), documentsFileProviderInfoProvider.get());
  }

  public static GetFileContentUriFromFileUseCase_Factory create(
      Provider<Application> applicationProvider,
      Provider<DocumentsFileProviderInfo> documentsFileProviderInfoProvider) {
    return new GetFileContentUriFromFileUseCase_Factory(applicationProvider, documentsFileProviderInfoProvider);
  }

  public static GetFileContentUriFromFileUseCase newInstance(Application application,
      DocumentsFileProviderInfo documentsFileProviderInfo) {
    return new GetFileContentUriFromFileUseCase(application, documentsFileProviderInfo);
  }
}

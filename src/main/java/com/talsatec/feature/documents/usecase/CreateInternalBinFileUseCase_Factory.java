/*
 * Builds CreateInternalBinFileUseCase objects from an Application and a DocumentsFileProviderInfo.
 * The instance method get pulls one of each from the two stored providers and passes them to
 * newInstance, which calls the constructor. The static create wraps providers the caller already
 * holds, and newInstance accepts ready values without any provider.
 */
package com.talsatec.feature.documents.usecase;

import android.app.Application;

import com.talsatec.feature.documents.data.content.model.DocumentsFileProviderInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateInternalBinFileUseCase_Factory implements Factory<CreateInternalBinFileUseCase> {
  private final Provider<Application> applicationProvider;

  private final Provider<DocumentsFileProviderInfo> documentsFileProviderInfoProvider;

  public CreateInternalBinFileUseCase_Factory(Provider<Application> applicationProvider,
      Provider<DocumentsFileProviderInfo> documentsFileProviderInfoProvider) {
    this.applicationProvider = applicationProvider;
    this.documentsFileProviderInfoProvider = documentsFileProviderInfoProvider;
  }

  @Override
  public CreateInternalBinFileUseCase get() {
    // Each call asks both providers again and returns a new use case; the application is fetched
    // before the provider info, because Java evaluates arguments left to right.
    return newInstance(applicationProvider.get(), documentsFileProviderInfoProvider.get());
  }

  public static CreateInternalBinFileUseCase_Factory create(
      Provider<Application> applicationProvider,
      Provider<DocumentsFileProviderInfo> documentsFileProviderInfoProvider) {
    return new CreateInternalBinFileUseCase_Factory(applicationProvider, documentsFileProviderInfoProvider);
  }

  public static CreateInternalBinFileUseCase newInstance(Application application,
      DocumentsFileProviderInfo documentsFileProviderInfo) {
    return new CreateInternalBinFileUseCase(application, documentsFileProviderInfo);
  }
}

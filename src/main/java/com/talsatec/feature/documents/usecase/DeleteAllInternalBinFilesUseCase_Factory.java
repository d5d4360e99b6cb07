/*
 * Builds DeleteAllInternalBinFilesUseCase objects whose only dependency is a
 * GetAllInternalBinFilesUseCase; get asks the stored provider for it and passes it to newInstance,
 * while create and newInstance offer static routes with a provider or a ready value.
 */
package com.talsatec.feature.documents.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAllInternalBinFilesUseCase_Factory implements Factory<DeleteAllInternalBinFilesUseCase> {
  private final Provider<GetAllInternalBinFilesUseCase> getAllInternalBinFilesUseCaseProvider;

  public DeleteAllInternalBinFilesUseCase_Factory(
      Provider<GetAllInternalBinFilesUseCase> getAllInternalBinFilesUseCaseProvider) {
    this.getAllInternalBinFilesUseCaseProvider = getAllInternalBinFilesUseCaseProvider;
  }

  @Override
  public DeleteAllInternalBinFilesUseCase get() {
    // A new use case, with a freshly requested dependency, is built on every call.
    return newInstance(getAllInternalBinFilesUseCaseProvider.get());
  }

  public static DeleteAllInternalBinFilesUseCase_Factory create(
      Provider<GetAllInternalBinFilesUseCase> getAllInternalBinFilesUseCaseProvider) {
    return new DeleteAllInternalBinFilesUseCase_Factory(getAllInternalBinFilesUseCaseProvider);
  }

  public static DeleteAllInternalBinFilesUseCase newInstance(
      GetAllInternalBinFilesUseCase getAllInternalBinFilesUseCase) {
    return new DeleteAllInternalBinFilesUseCase(getAllInternalBinFilesUseCase);
  }
}

/*
 * Builds UploadAttachmentUseCase objects for Dagger's dependency graph. The two providers are
 * stored at construction and each is asked for a value on every get(). The results go to the
 * static newInstance, which calls the use case constructor with the dispatcher first and the forms
 * store second.
 */
package com.talsatec.feature.forms.usecase;

import com.talsatec.feature.forms.data.network.IFormsStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UploadAttachmentUseCase_Factory implements Factory<UploadAttachmentUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<IFormsStore> formsStoreProvider;

  public UploadAttachmentUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IFormsStore> formsStoreProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.formsStoreProvider = formsStoreProvider;
  }

  @Override
  public UploadAttachmentUseCase get() {
    // A new use case is built on each call. Whether the dispatcher or store is shared between
    // calls depends only on what the injected providers return.
    return newInstance(dispatcherProvider.get(), formsStoreProvider.get());
  }

  public static UploadAttachmentUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IFormsStore> formsStoreProvider) {
    return new UploadAttachmentUseCase_Factory(dispatcherProvider, formsStoreProvider);
  }

  public static UploadAttachmentUseCase newInstance(CoroutineDispatcher dispatcher,
      IFormsStore formsStore) {
    return new UploadAttachmentUseCase(dispatcher, formsStore);
  }
}

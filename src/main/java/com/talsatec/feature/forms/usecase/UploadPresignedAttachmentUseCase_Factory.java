/*
 * Supplies UploadPresignedAttachmentUseCase instances to Dagger. The four providers passed to the
 * constructor or to create are kept as given. Each get() pulls one value from each provider in a
 * fixed order: dispatcher, MIME-type use case, forms store, then AWS store. It hands them to
 * newInstance, which passes them to the use case constructor in that same order. create and the
 * constructor are two equivalent ways to build the factory.
 */
package com.talsatec.feature.forms.usecase;

import com.talsatec.feature.forms.data.network.IFormsStore;
import com.talsatec.feature.forms.data.network.model.IAwsStore;
import com.talsatec.views.templateui.usecase.GetMimeTypeFromFileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UploadPresignedAttachmentUseCase_Factory implements Factory<UploadPresignedAttachmentUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<GetMimeTypeFromFileUseCase> getMimeTypeFromFileUseCaseProvider;

  private final Provider<IFormsStore> formsStoreProvider;

  private final Provider<IAwsStore> awsStoreProvider;

  public UploadPresignedAttachmentUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<GetMimeTypeFromFileUseCase> getMimeTypeFromFileUseCaseProvider,
      Provider<IFormsStore> formsStoreProvider, Provider<IAwsStore> awsStoreProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.getMimeTypeFromFileUseCaseProvider = getMimeTypeFromFileUseCaseProvider;
    this.formsStoreProvider = formsStoreProvider;
    this.awsStoreProvider = awsStoreProvider;
  }

  @Override
  public UploadPresignedAttachmentUseCase get() {
    // The providers are queried again on every call, so each returned use case gets whatever
    // instances the providers yield at that moment rather than values cached by this factory.
    return newInstance(dispatcherProvider.get(), getMimeTypeFromFileUseCaseProvider.get(), formsStoreProvider.get(), awsStoreProvider.get());
  }

  public static UploadPresignedAttachmentUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<GetMimeTypeFromFileUseCase> getMimeTypeFromFileUseCaseProvider,
      Provider<IFormsStore> formsStoreProvider, Provider<IAwsStore> awsStoreProvider) {
    return new UploadPresignedAttachmentUseCase_Factory(dispatcherProvider, getMimeTypeFromFileUseCaseProvider, formsStoreProvider, awsStoreProvider);
  }

  // Lets callers that already hold resolved dependencies build the use case without providers; the
  // argument order must match the constructor's.
  public static UploadPresignedAttachmentUseCase newInstance(CoroutineDispatcher dispatcher,
      GetMimeTypeFromFileUseCase getMimeTypeFromFileUseCase, IFormsStore formsStore,
      IAwsStore awsStore) {
    return new UploadPresignedAttachmentUseCase(dispatcher, getMimeTypeFromFileUseCase, formsStore, awsStore);
  }
}

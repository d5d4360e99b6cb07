/*
 * Builds FormPostWorker instances from two kinds of input: the application context and
 * WorkerParameters, which the caller passes in when a worker is needed, and three injected
 * dependencies held as providers. get resolves the providers and passes everything to newInstance,
 * which calls the worker constructor in that same order.
 */
package com.talsatec.feature.forms.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.talsatec.feature.forms.data.db.FormDatabaseController;
import com.talsatec.feature.forms.usecase.PostFormAndAttachmentsUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * It has no no-argument get; FormPostWorker_AssistedFactory_Impl reaches it through get(Context,
 * WorkerParameters), supplying the two runtime values.
 */
public final class FormPostWorker_Factory {
  private final Provider<FormDatabaseController> formDatabaseControllerProvider;

  private final Provider<PostFormAndAttachmentsUseCase> postFormAndAttachmentsUseCaseProvider;

  /**
   * The dispatcher comes from injection here, unlike SectionViewModel_Factory, where the caller
   * passes it to get.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public FormPostWorker_Factory(Provider<FormDatabaseController> formDatabaseControllerProvider,
      Provider<PostFormAndAttachmentsUseCase> postFormAndAttachmentsUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.formDatabaseControllerProvider = formDatabaseControllerProvider;
    this.postFormAndAttachmentsUseCaseProvider = postFormAndAttachmentsUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Resolves the database controller, post use case and dispatcher on every call, so each worker
   * gets the instances those bindings return at that moment.
   */
  public FormPostWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, formDatabaseControllerProvider.get(), postFormAndAttachmentsUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static FormPostWorker_Factory create(
      Provider<FormDatabaseController> formDatabaseControllerProvider,
      Provider<PostFormAndAttachmentsUseCase> postFormAndAttachmentsUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FormPostWorker_Factory(formDatabaseControllerProvider, postFormAndAttachmentsUseCaseProvider, dispatcherProvider);
  }

  public static FormPostWorker newInstance(Context appContext, WorkerParameters params,
      FormDatabaseController formDatabaseController,
      PostFormAndAttachmentsUseCase postFormAndAttachmentsUseCase,
      CoroutineDispatcher dispatcher) {
    return new FormPostWorker(appContext, params, formDatabaseController, postFormAndAttachmentsUseCase, dispatcher);
  }
}

/*
 * Creates DeleteFailedMessageUseCase objects for Dagger from a dispatcher provider and a
 * FailedMessageDatabaseController provider. The constructor keeps the providers. Each get resolves
 * them and passes the values to newInstance, so every call builds a new use case.
 */
package com.talsatec.chat.usecase;

import com.talsatec.chat.data.db.FailedMessageDatabaseController;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DeleteFailedMessageUseCase_Factory implements Factory<DeleteFailedMessageUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Unlike the other use case factories here, this dependency is a database controller rather than
   * a network store.
   */
  private final Provider<FailedMessageDatabaseController> failedMessageDatabaseControllerProvider;

  public DeleteFailedMessageUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<FailedMessageDatabaseController> failedMessageDatabaseControllerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.failedMessageDatabaseControllerProvider = failedMessageDatabaseControllerProvider;
  }

  @Override
  public DeleteFailedMessageUseCase get() {
    // Both values are fetched only when a use case is requested, not when the factory is created.
    return newInstance(dispatcherProvider.get(), failedMessageDatabaseControllerProvider.get());
  }

  public static DeleteFailedMessageUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<FailedMessageDatabaseController> failedMessageDatabaseControllerProvider) {
    return new DeleteFailedMessageUseCase_Factory(dispatcherProvider, failedMessageDatabaseControllerProvider);
  }

  /**
   * Direct construction path; the dispatcher goes first, then the controller.
   */
  public static DeleteFailedMessageUseCase newInstance(CoroutineDispatcher dispatcher,
      FailedMessageDatabaseController failedMessageDatabaseController) {
    return new DeleteFailedMessageUseCase(dispatcher, failedMessageDatabaseController);
  }
}

/*
 * Implements the FormPostWorker assisted factory by forwarding the context and worker parameters
 * to FormPostWorker_Factory, which adds the injected dependencies.
 */
package com.talsatec.feature.forms.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FormPostWorker_AssistedFactory_Impl implements FormPostWorker_AssistedFactory {
  private final FormPostWorker_Factory delegateFactory;

  FormPostWorker_AssistedFactory_Impl(FormPostWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FormPostWorker create(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  /**
   * Each call wraps a new implementation in InstanceFactory, whose get returns that same single
   * object every time.
   */
  public static Provider<FormPostWorker_AssistedFactory> create(
      FormPostWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FormPostWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Identical to create except that it returns Dagger's own Provider type rather than
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<FormPostWorker_AssistedFactory> createFactoryProvider(
      FormPostWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FormPostWorker_AssistedFactory_Impl(delegateFactory));
  }
}

/*
 * Adds the FormPostWorker assisted factory to a multibound WorkerAssistedFactory map, keyed by the
 * worker's fully qualified class name, which must match the class.
 */
package com.talsatec.feature.forms.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface FormPostWorker_HiltModule {
    @Binds
    @IntoMap
    @StringKey("com.talsatec.feature.forms.worker.FormPostWorker")
    WorkerAssistedFactory<? extends ListenableWorker> bind(FormPostWorker_AssistedFactory factory);
}

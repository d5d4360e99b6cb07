/*
 * Declares the assisted factory through which FormPostWorker instances are requested.
 */
package com.talsatec.feature.forms.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface FormPostWorker_AssistedFactory extends WorkerAssistedFactory<FormPostWorker> {
}

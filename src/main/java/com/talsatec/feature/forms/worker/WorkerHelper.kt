/*
 * Wraps WorkManager to cancel form-post work by its shared tag and to prune finished work.
 */
package com.talsatec.feature.forms.worker

import androidx.work.WorkManager

class WorkerHelper(private val workManager: WorkManager) {
    fun cancelAllWorkLegacy() {
        workManager.cancelAllWorkByTag(WORK_TAG_FORMS_POST)
    }
    fun pruneWork() {
        workManager.pruneWork()
    }
}

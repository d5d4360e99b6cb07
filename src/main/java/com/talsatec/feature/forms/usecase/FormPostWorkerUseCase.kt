/*
 * Schedules a one-time background post of a stored form, allowing only one at a time. Finished
 * work is pruned first, and any enqueued or running work under the shared tag ends the call early.
 * Otherwise the parts of the form key and the submission time are packed into input data for
 * FormPostWorker.
 */
package com.talsatec.feature.forms.usecase

import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.talsatec.feature.forms.data.db.model.FormKey
import com.talsatec.feature.forms.worker.FormPostWorker
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class FormPostWorkerUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val workManager: WorkManager
) {
    suspend operator fun invoke(formKey: FormKey, submissionDateInMilliseconds: Long): Unit =
        withContext(dispatcher) {
            workManager.pruneWork() // Cleanup

            // Only enqueue the worker when no form post work is already enqueued or running
            val workInfos = workManager.getWorkInfosByTag("work_tag_forms_post").get()
            // When a post is already enqueued or running, this call enqueues nothing and its
            // submission date is dropped; get() blocks until the query returns, and it does so on
            // the injected dispatcher.
            if (workInfos.any {
                    it.state == WorkInfo.State.ENQUEUED || it.state == WorkInfo.State.RUNNING
                }) return@withContext

            val data = workDataOf(
                "work_data_form_id" to formKey.formId,
                "work_data_athlete_id" to formKey.athleteId,
                "work_data_examiner_id" to formKey.examinerId,
                "work_data_submission_date_millis" to submissionDateInMilliseconds
            )
            // This is the same tag the query above checks, so while this request is enqueued or
            // running, later calls return early.
            val request = OneTimeWorkRequestBuilder<FormPostWorker>()
                .addTag("work_tag_forms_post")
                .setInputData(data)
                .build()

            workManager.enqueue(request)
        }
}

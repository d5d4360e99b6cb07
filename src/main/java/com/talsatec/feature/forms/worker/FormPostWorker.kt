/*
 * Runs a background job that posts one stored form with its attachments, then deletes the local
 * copy. doWork reads the form id, athlete id and submission date from input data, and fails at
 * once if any is missing. It then calls the post use case on the injected dispatcher. Only after
 * the post returns normally are the form's metadata and fields deleted. A
 * FormDataVersionConflictException caught in either step produces a failure whose output data
 * names VERSION_CONFLICT; other caught errors fail without output data.
 */
package com.talsatec.feature.forms.worker

import android.content.Context

import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters

import com.talsatec.feature.forms.data.db.FormDatabaseController
import com.talsatec.feature.forms.data.db.model.FormKey
import com.talsatec.feature.forms.data.network.exception.FormDataVersionConflictException
import com.talsatec.feature.forms.usecase.PostFormAndAttachmentsUseCase

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import timber.log.Timber

import java.io.IOException

/**
 * Default for the submission-date lookup; a missing key returns this value, and the worker then
 * fails.
 */
private const val INVALID_SUBMISSION_DATE = -1L

@HiltWorker
class FormPostWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val formDatabaseController: FormDatabaseController,
    private val postFormAndAttachmentsUseCase: PostFormAndAttachmentsUseCase,
    private val dispatcher: CoroutineDispatcher,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result = withContext(dispatcher) {
        // -1 marks an absent id, so a missing form or athlete id ends the work with a plain
        // failure.
        val formId =
            inputData.getInt(WORK_DATA_FORM_ID, -1).takeIf { it != -1 } ?: return@withContext Result.failure()
        val athleteId =
            inputData.getInt(WORK_DATA_ATHLETE_ID, -1).takeIf { it != -1 } ?: return@withContext Result.failure()
        // The examiner id is optional: a missing key leaves -1, which still goes into the FormKey.
        val examinerId = inputData.getInt(WORK_DATA_EXAMINER_ID, -1)
        val submissionDateMillis = inputData.getLong(WORK_DATA_SUBMISSION_DATE_MILLIS, INVALID_SUBMISSION_DATE)
            .takeIf { it != INVALID_SUBMISSION_DATE }
            ?: return@withContext Result.failure()

        val formKey = FormKey(formId, athleteId, examinerId)
        // Either conflict catch below sets this, so both steps share one reporting path.
        var versionConflict: FormDataVersionConflictException? = null

        try {
            postFormAndAttachmentsUseCase.invoke(formKey, submissionDateMillis)
        } catch (ioException: IOException) {
            Timber.e(ioException, "Connectivity error when posting form and attachments")
            return@withContext Result.failure()
        } catch (error: RuntimeException) {
            Timber.e(error, "Error when posting form and attachments")
            return@withContext Result.failure()
        } catch (conflictException: FormDataVersionConflictException) {
            versionConflict = conflictException
        }

        // Local rows are cleared only after a normal post, with metadata removed before fields.
        if (versionConflict == null) {
            try {
                formDatabaseController.formMetadataDao().deleteById(formKey)
                formDatabaseController.formFieldDao().deleteForm(formKey)
                return@withContext Result.success()
            } catch (ioException: IOException) {
                Timber.e(ioException, "Connectivity error when posting form and attachments")
                return@withContext Result.failure()
            } catch (error: RuntimeException) {
                Timber.e(error, "Error when posting form and attachments")
                return@withContext Result.failure()
            } catch (conflictException: FormDataVersionConflictException) {
                versionConflict = conflictException
            }
        }
        // Reached only with a captured conflict, because every other path has already returned.
        Timber.e(versionConflict, "Old data was invalidated, fatal for this flow")
        // A version conflict is reported to observers through the output data
        return@withContext Result.failure(
            Data.Builder().putString(
                FORM_POST_WORKER_ERROR_TYPE, ErrorType.VERSION_CONFLICT.type
            ).build()
        )
    }

    enum class ErrorType(val type: String) {
        VERSION_CONFLICT("version_conflict"),
        SUBMISSION("submission");

        companion object {
            /**
             * Builds a map from type to entry on each call; an unknown string such as "timeout"
             * maps to SUBMISSION.
             */
            fun fromType(type: String): ErrorType = values().associateBy { it.type }[type] ?: SUBMISSION
        }
    }

    companion object {
        /**
         * Key under which doWork writes the ErrorType string into its output data.
         */
        const val FORM_POST_WORKER_ERROR_TYPE = "form_post_worker_error_type"
    }
}

/*
 * Runs FormPostWorker against the real FormsEngine chain and its Room database, then checks what
 * happens to one stored answer after a post. Before each test, one answer for form 5, athlete 1
 * and examiner 7 is inserted. runWorker then builds WorkerParameters around a same-thread
 * executor, wires PostFormAndAttachmentsUseCase from the engine's postHelper and store, and calls
 * doWork once. The outcome is read from three places: the worker's Result, the store's posted
 * list, and the count of fields left in the database.
 */
package com.talsatec.feature.forms

import android.app.Application
import androidx.work.ListenableWorker.Result
import androidx.work.DefaultWorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import com.talsatec.feature.forms.data.db.model.FormField
import com.talsatec.feature.forms.data.db.model.FormKey
import com.talsatec.feature.forms.data.network.exception.FormDataVersionConflictException
import com.talsatec.feature.forms.data.network.model.IAwsStore
import com.talsatec.feature.forms.usecase.PostFormAndAttachmentsUseCase
import com.talsatec.feature.forms.usecase.UploadAttachmentUseCase
import com.talsatec.feature.forms.usecase.UploadPresignedAttachmentUseCase
import com.talsatec.feature.forms.worker.FormPostWorker
import com.talsatec.network.NetworkUrlController
import com.talsatec.network.featureflag.FeatureFlagManager
import com.talsatec.network.featureflag.LaunchDarklyBuilder
import com.talsatec.views.templateui.usecase.GetMimeTypeFromFileUseCase
import java.io.File
import java.io.IOException
import java.util.UUID
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FormPostWorkerTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val engine = FormsEngine(app)
    /**
     * storedFields reads with this key, so the ids in keys below must match it, or the deletion
     * check would count an unrelated form.
     */
    private val formKey = FormKey(5, 1, examinerId = 7)
    private val io = Dispatchers.IO

    @Before
    fun storeAnAnswer() = runBlocking {
        // Runs on IO because Room refuses queries on the main thread; "b1" is the required boolean
        // of testForm, answered true.
        withContext(io) { engine.db.formFieldDao().insertAll(listOf(FormField.withKeys(formKey, "b1", "true"))) }
    }

    private fun runWorker(vararg input: Pair<String, Any>): Result = runBlocking {
        // Runs each task inline on the calling thread, so all of the worker's background work
        // finishes within this runBlocking call.
        val executor = Executor { it.run() }
        // Input comes from workDataOf with run attempt 0 and generation 0. The last two lambdas
        // are the progress and foreground updaters; either one throws if the worker reports
        // progress or asks to run in the foreground.
        val params = WorkerParameters(
            UUID.randomUUID(), workDataOf(*input), emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor, io,
            WorkManagerTaskExecutor(executor), DefaultWorkerFactory,
            { _, _, _ -> throw UnsupportedOperationException() }, { _, _, _ -> throw UnsupportedOperationException() }
        )
        // Presigned uploads do nothing here, since the test form has only boolean, text and number
        // inputs.
        val aws = object : IAwsStore {
            override suspend fun uploadPresignedAttachment(url: String, file: File, mimeType: String) = Unit
        }
        val useCase = PostFormAndAttachmentsUseCase(
            io, engine.postHelper, engine.store,
            UploadPresignedAttachmentUseCase(io, GetMimeTypeFromFileUseCase(app), engine.store, aws),
            UploadAttachmentUseCase(io, engine.store),
            FeatureFlagManager(app, NetworkUrlController(app), LaunchDarklyBuilder())
        )
        // doWork suspends, hence runBlocking; the worker gets the same db that storedFields reads.
        FormPostWorker(app, params, engine.db, useCase, io).doWork()
    }

    private fun storedFields() = runBlocking { withContext(io) { engine.db.formFieldDao().getFields(formKey).size } }

    /**
     * Work-data input whose ids equal formKey; drop(1) removes the form id to test a missing key.
     */
    private val keys = arrayOf(
        "work_data_form_id" to 5, "work_data_athlete_id" to 1, "work_data_examiner_id" to 7,
        "work_data_submission_date_millis" to 0L
    )

    @Test
    fun postedFormIsDeletedLocally() {
        // On success the request reaches the store exactly once and the local answers are removed.
        assertEquals(Result.success(), runWorker(*keys))
        assertEquals(1, engine.store.posted.size)
        assertEquals(0, storedFields())
    }

    @Test
    fun failedPostKeepsTheFormAndMissingKeysFail() {
        // postForm throws this before recording anything; the worker returns failure and the
        // stored answer stays.
        engine.store.postError = IOException("offline")
        assertEquals(Result.failure(), runWorker(*keys))
        assertEquals(1, storedFields())
        // Without work_data_form_id the worker fails as well.
        assertEquals(Result.failure(), runWorker(*keys.drop(1).toTypedArray()))
    }

    @Test
    fun versionConflictIsReportedInTheOutput() {
        // A version conflict fails with "version_conflict" in the output data under
        // FORM_POST_WORKER_ERROR_TYPE.
        engine.store.postError = FormDataVersionConflictException()
        val result = runWorker(*keys)
        assertEquals(
            "version_conflict",
            (result as Result.Failure).outputData.getString(FormPostWorker.FORM_POST_WORKER_ERROR_TYPE)
        )
    }
}

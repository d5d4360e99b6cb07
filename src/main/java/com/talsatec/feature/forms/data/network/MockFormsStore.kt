/*
 * Serves fixed responses for each overridden IFormsStore call by parsing JSON text from
 * readAssetFile with the injected Gson, so the request arguments never change the result. getForm
 * is the only method that writes to the database: it upserts metadata for the key with
 * MOCK_FORM_VERSION, then parses the form asset chosen through FormType.fromType, all on the IO
 * dispatcher. The other methods read and parse on the caller's dispatcher, and list results are
 * parsed through a TypeToken.
 */
package com.talsatec.feature.forms.data.network

import android.app.Application
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talsatec.data.common.model.forms.Form
import com.talsatec.data.common.utils.readAssetFile
import com.talsatec.feature.forms.data.db.FormDatabaseController
import com.talsatec.feature.forms.data.db.model.FormKey
import com.talsatec.feature.forms.data.db.model.FormMetadata
import com.talsatec.feature.forms.data.local.UploadAttachmentType
import com.talsatec.network.api.forms.model.ConfirmPresignedAttachment
import com.talsatec.network.api.forms.model.DataSource
import com.talsatec.network.api.forms.model.FormStatus
import com.talsatec.network.api.forms.model.PostAttachmentResponse
import com.talsatec.network.api.forms.model.PostFormRequest
import com.talsatec.network.api.forms.model.PostFormResponse
import com.talsatec.network.api.forms.model.PresignedAttachment
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

const val JSON_MOCKED_NFL_MEDICAL_HISTORY_RESPONSE = "nfl_medical_history.json"
const val JSON_MOCKED_RESPONSE_ATTACHMENT = "attachment_response.json"
const val JSON_MOCKED_POST_FORM_RESPONSE = "post_form_response.json"
const val JSON_MOCKED_FORM_STATUS = "form_status.json"

/**
 * Version written into every metadata row that getForm upserts, whatever form key is asked for.
 */
const val MOCK_FORM_VERSION = 893498

internal class MockFormsStore @Inject constructor(
    private val formDatabaseController: FormDatabaseController,
    private val application: Application,
    private val gson: Gson
) : IFormsStore {

    /**
     * The upsert runs before the asset read, so the metadata row exists even if reading or parsing
     * fails afterwards.
     */
    override suspend fun getForm(formKey: FormKey): Form {
        return withContext(Dispatchers.IO) {
            formDatabaseController.formMetadataDao()
                .upsert(FormMetadata.withKeys(formKey, MOCK_FORM_VERSION))
            val forms = readAssetFile(
                application,
                FormType.fromType(formKey.formId).jsonResponseFileName
            )
            gson.fromJson(forms, Form::class.java)
        }
    }

    /**
     * The request is ignored, and every call parses the same post-form asset.
     */
    override suspend fun postForm(postFormRequest: PostFormRequest): PostFormResponse {
        val responseJson = readAssetFile(application, JSON_MOCKED_POST_FORM_RESPONSE)
        return gson.fromJson(responseJson, PostFormResponse::class.java)
    }

    /**
     * This returns the same response as postForm and bulkFormAnswers, so the three submission
     * paths give identical results here.
     */
    override suspend fun bulkConcussionFormAnswers(postFormRequest: PostFormRequest): PostFormResponse {
        val responseJson = readAssetFile(application, JSON_MOCKED_POST_FORM_RESPONSE)
        return gson.fromJson(responseJson, PostFormResponse::class.java)
    }

    override suspend fun bulkFormAnswers(postFormRequest: PostFormRequest): PostFormResponse {
        val responseJson = readAssetFile(application, JSON_MOCKED_POST_FORM_RESPONSE)
        return gson.fromJson(responseJson, PostFormResponse::class.java)
    }

    /**
     * The file name, media type and upload type are ignored, and one fixed attachment response is
     * returned.
     */
    override suspend fun postAttachment(
        fileName: String,
        mediaType: String,
        uploadAttachmentType: UploadAttachmentType
    ): PostAttachmentResponse {
        val responseJson = readAssetFile(
            application,
            JSON_MOCKED_RESPONSE_ATTACHMENT
        )
        return gson.fromJson(responseJson, PostAttachmentResponse::class.java)
    }

    /**
     * Only dataSource picks the asset, through DataSourceType.fromType. dataSourceParams is never
     * read, so different params give the same list.
     */
    override suspend fun getDataSource(
        dataSource: String,
        dataSourceParams: Map<String, Int>
    ): List<DataSource> {
        // The TypeToken keeps the List element type at runtime. Gson needs it to build DataSource
        // objects instead of generic maps.
        val response = gson.fromJson<List<DataSource>>(
            readAssetFile(
                application,
                DataSourceType.fromType(dataSource).jsonResponseFileName
            ),
            object : TypeToken<List<DataSource>>() {}.type
        )
        return response
    }

    override suspend fun savePresignedAttachment(
        fileType: String,
        fileName: String,
        fileSize: Long
    ): PresignedAttachment {
        return gson.fromJson(
            readAssetFile(
                application,
                AttachmentType.PRESIGNED_ATTACHMENT.jsonResponseFileName
            ),
            PresignedAttachment::class.java
        )
    }

    /**
     * Any attachmentId gives the same confirmation.
     */
    override suspend fun confirmPresignedAttachment(attachmentId: Int): ConfirmPresignedAttachment {
        return gson.fromJson(
            readAssetFile(
                application,
                AttachmentType.CONFIRM_PRESIGNED_ATTACHMENT_JSON.jsonResponseFileName
            ),
            ConfirmPresignedAttachment::class.java
        )
    }

    /**
     * No filtering is done by formIds, userIds or eventId, so the whole list from the status asset
     * is returned.
     */
    override suspend fun getFormStatus(formIds: List<Int>, userIds: List<Int>, eventId: String): List<FormStatus> {
        val response = gson.fromJson<List<FormStatus>>(
            readAssetFile(
                application,
                JSON_MOCKED_FORM_STATUS
            ),
            object : TypeToken<List<FormStatus>>() {}.type
        )
        return response
    }
}

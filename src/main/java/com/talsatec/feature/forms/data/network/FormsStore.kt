/*
 * Serves form definitions and the related server calls for the organisation id that
 * awaitFirstOrgId supplies. Every call runs through coroutineWithAsyncApi on the injected context,
 * Dispatchers.IO by default, and awaits the organisation id inside that block. getForm adds two
 * layers: an in-memory cache keyed by FormKey, and a metadata row per key in the local database
 * that records the template version. It compares that version on each network fetch and purges
 * saved field values that belong to an older template. The other methods pass their arguments
 * straight to the matching endpoint and return its response.
 */
package com.talsatec.feature.forms.data.network

import com.talsatec.data.common.model.User
import com.talsatec.data.common.model.forms.Form
import com.talsatec.feature.common.cache.ExpiringWeakCache
import com.talsatec.feature.common.utils.CurrentTimeProvider
import com.talsatec.feature.forms.data.db.FormDatabaseController
import com.talsatec.feature.forms.data.db.model.FormKey
import com.talsatec.feature.forms.data.db.model.FormMetadata
import com.talsatec.feature.forms.data.local.UploadAttachmentType
import com.talsatec.feature.forms.data.network.exception.FormDataVersionConflictException
import com.talsatec.feature.forms.util.awaitFirstOrgId
import com.talsatec.network.api.forms.model.ConfirmPresignedAttachment
import com.talsatec.network.api.forms.model.DataSource
import com.talsatec.network.api.forms.model.FormStatus
import com.talsatec.network.api.forms.model.PostAttachmentResponse
import com.talsatec.network.api.forms.model.PostFormRequest
import com.talsatec.network.api.forms.model.PostFormResponse
import com.talsatec.network.api.forms.model.PresignedAttachment
import com.talsatec.network.common.api.ApiProvider
import com.talsatec.network.common.api.utils.coroutineWithAsyncApi
import com.talsatec.views.common.extension.decodeBase64
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import kotlin.coroutines.CoroutineContext

const val POST_ATTACHMENT = "attachment"

const val EXTENSION_JPEG = ".jpeg"
const val REQUEST_MEDIA_TYPE_JPEG = "image/jpeg"

@Singleton
class FormsStore @Inject constructor (
    currentTimeProvider: CurrentTimeProvider,
    private val formsApiProvider: ApiProvider<KitmanFormsApi, User>,
    private val formDatabaseController: FormDatabaseController,
    private val userProvider: ApiProvider.NullableBoxSubjectProvider<User>,
    private val coroutineContext: CoroutineContext = Dispatchers.IO
) : IFormsStore {

    /**
     * Holds fetched forms by FormKey, with time read from the injected provider; a null from get
     * sends getForm to the network and through the version check.
     */
    private val expiringWeakCache: ExpiringWeakCache<FormKey, Form> =
            ExpiringWeakCache(currentTimeProvider)

    /**
     * A cache hit returns at once, so the database version check runs only when the form is
     * fetched; the conflict exception reaches the caller only when stored answers were discarded.
     */
    @Throws(FormDataVersionConflictException::class)
    override suspend fun getForm(
            formKey: FormKey
    ): Form {
        val cachedForm = expiringWeakCache.get(formKey)
        if (cachedForm != null) return cachedForm

        return formsApiProvider.coroutineWithAsyncApi(coroutineContext) { api ->
            val form = api.getFormById(userProvider.awaitFirstOrgId(), formKey.formId)
            val formVersion = form.formTemplate.lastTemplateVersion.version
            // The template version arrives as text and is compared as an Int; "3" becomes 3, while
            // non-numeric text makes toInt throw before anything is written.
            val formVersionInt = formVersion.toInt()
            val formInDb = formDatabaseController.formMetadataDao().getFormMetadata(formKey)
            if (formInDb != null) {
                // Template version changed: locally stored field values no longer match the form
                if (formInDb.formVersion != formVersionInt) {
                    // The row moves to the new version before the conflict is thrown, so a retry
                    // passes. Example: stored 2, fetched 3: the row becomes 3, saved fields are
                    // deleted and the call fails; the next call fetches again, finds 3 equal to 3
                    // and returns the form.
                    formDatabaseController.formMetadataDao()
                            .upsert(formInDb.copy(formVersion = formVersionInt))
                    val fieldsInDb = formDatabaseController.formFieldDao().getFields(formKey)
                    // With no saved fields nothing is stale, so the version bump is silent and the
                    // form is returned.
                    if (fieldsInDb.isNotEmpty()) {
                        // Fields are deleted before throwing, so answers from the older template
                        // can't be reloaded afterwards.
                        formDatabaseController.formFieldDao().deleteForm(formKey)
                        throw FormDataVersionConflictException(
                                "Fetched data is in conflict with field value cache"
                        )
                    }
                }
            } else {
                // First fetch for this key: record the version so later fetches have something to
                // compare against.
                formDatabaseController.formMetadataDao()
                        .upsert(FormMetadata.withKeys(formKey, formVersionInt))
            }

            // Cached only after the version check, so a conflict leaves nothing cached and the
            // next call repeats the check.
            expiringWeakCache.put(formKey, form)

            form
        }
    }

    override suspend fun postForm(
            postFormRequest: PostFormRequest
    ): PostFormResponse {
        return formsApiProvider.coroutineWithAsyncApi(coroutineContext) { api ->
            api.postFormAnswers(
                    orgId = userProvider.awaitFirstOrgId(),
                    postFormRequest = postFormRequest
            )
        }
    }

    override suspend fun postAttachment(
        fileName: String,
        mediaType: String,
        uploadAttachmentType: UploadAttachmentType
    ): PostAttachmentResponse =
            formsApiProvider.coroutineWithAsyncApi(coroutineContext) { api ->
                val orgId = userProvider.awaitFirstOrgId()
                // A Signature carries a base64 string that is decoded into bytes in memory; an
                // Image is streamed from its file. An unparsable mediaType makes toMediaTypeOrNull
                // return null, and the part is sent without a content type.
                val requestBody = when (uploadAttachmentType) {
                    is UploadAttachmentType.Signature -> uploadAttachmentType.base64Image.decodeBase64()
                        .toRequestBody(mediaType.toMediaTypeOrNull())

                    is UploadAttachmentType.Image -> uploadAttachmentType.file.asRequestBody(mediaType.toMediaTypeOrNull())
                }

                // The part is named attachment and carries fileName as its filename.
                val multipart = MultipartBody.Part.createFormData("attachment", fileName, requestBody)
                api.postAttachment(orgId, multipart)
            }

    override suspend fun getDataSource(
            dataSource: String,
            dataSourceParams: Map<String, Int>
    ): List<DataSource> {
        return formsApiProvider.coroutineWithAsyncApi(coroutineContext) { api ->
            api.getDataSource(
                    orgId = userProvider.awaitFirstOrgId(),
                    dataSource = dataSource,
                    dataSourceParams = dataSourceParams
            )
        }
    }

    /**
     * File type, name and size go out as query parameters; confirmPresignedAttachment below takes
     * an attachment id and posts to the matching confirm endpoint.
     */
    override suspend fun savePresignedAttachment(
        fileType: String,
        fileName: String,
        fileSize: Long
    ): PresignedAttachment {
        return formsApiProvider.coroutineWithAsyncApi(coroutineContext) { api ->
            api.savePresignedAttachment(
                orgId = userProvider.awaitFirstOrgId(),
                fileType = fileType,
                fileName = fileName,
                fileSize = fileSize
            )
        }
    }

    override suspend fun confirmPresignedAttachment(attachmentId: Int): ConfirmPresignedAttachment {
        return formsApiProvider.coroutineWithAsyncApi(coroutineContext) { api ->
            api.confirmPresignedAttachment(
                orgId = userProvider.awaitFirstOrgId(),
                attachmentId = attachmentId,
            )
        }
    }

    override suspend fun getFormStatus(
        formIds: List<Int>,
        userIds: List<Int>,
        eventId: String
    ): List<FormStatus> {
        return formsApiProvider.coroutineWithAsyncApi(coroutineContext) { api ->
            api.getFormStatus(
                orgId = userProvider.awaitFirstOrgId(),
                formIds = formIds,
                userIds = userIds,
                eventId = eventId,
            )
        }
    }

    /**
     * Takes the same request and returns the same response type as postForm; only the endpoint
     * differs, and bulkFormAnswers below has the same shape.
     */
    override suspend fun bulkConcussionFormAnswers(postFormRequest: PostFormRequest): PostFormResponse {
        return formsApiProvider.coroutineWithAsyncApi(coroutineContext) { api ->
            api.bulkConcussionFormAnswers(
                orgId = userProvider.awaitFirstOrgId(),
                postFormRequest = postFormRequest
            )
        }
    }

    override suspend fun bulkFormAnswers(postFormRequest: PostFormRequest): PostFormResponse {
        return formsApiProvider.coroutineWithAsyncApi(coroutineContext) { api ->
            api.bulkFormAnswers(
                orgId = userProvider.awaitFirstOrgId(),
                postFormRequest = postFormRequest
            )
        }
    }
}

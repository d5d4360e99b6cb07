/*
 * Contract for reading forms and related data from the server and for sending answers and
 * attachments to it. FormsStore implements it, and the only default it declares is the empty
 * parameter map on getDataSource.
 */
package com.talsatec.feature.forms.data.network

import com.talsatec.data.common.model.forms.Form
import com.talsatec.feature.forms.data.db.model.FormKey
import com.talsatec.feature.forms.data.local.UploadAttachmentType
import com.talsatec.network.api.forms.model.ConfirmPresignedAttachment
import com.talsatec.network.api.forms.model.DataSource
import com.talsatec.network.api.forms.model.FormStatus
import com.talsatec.network.api.forms.model.PostAttachmentResponse
import com.talsatec.network.api.forms.model.PostFormRequest
import com.talsatec.network.api.forms.model.PostFormResponse
import com.talsatec.network.api.forms.model.PresignedAttachment

interface IFormsStore {

    suspend fun getForm(formKey: FormKey): Form

    /**
     * Callers that omit dataSourceParams pass an empty map, so the request carries only the data
     * source name.
     */
    suspend fun getDataSource(
        dataSource: String,
        dataSourceParams: Map<String, Int> = emptyMap()
    ): List<DataSource>

    suspend fun postForm(postFormRequest: PostFormRequest): PostFormResponse

    suspend fun bulkConcussionFormAnswers(postFormRequest: PostFormRequest): PostFormResponse

    suspend fun bulkFormAnswers(postFormRequest: PostFormRequest): PostFormResponse

    suspend fun getFormStatus(
        formIds: List<Int>,
        userIds: List<Int>,
        eventId: String
    ): List<FormStatus>

    suspend fun postAttachment(
        fileName: String,
        mediaType: String,
        uploadAttachmentType: UploadAttachmentType
    ): PostAttachmentResponse

    suspend fun savePresignedAttachment(
        fileType: String,
        fileName: String,
        fileSize: Long
    ): PresignedAttachment

    suspend fun confirmPresignedAttachment(attachmentId: Int): ConfirmPresignedAttachment
}

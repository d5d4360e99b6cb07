/*
 * Uploads a local file to a presigned URL on the injected dispatcher, streaming the file as the
 * request body with the caller's MIME type.
 */
package com.talsatec.feature.forms.data.network

import com.talsatec.feature.forms.data.network.model.IAwsStore
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody

class AwsStore @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val awsApi: AwsApi
) : IAwsStore {
    override suspend fun uploadPresignedAttachment(url: String, file: File, mimeType: String) {
        withContext(dispatcher) {
            // toMediaType throws IllegalArgumentException for a malformed MIME string, before any
            // request is sent.
            awsApi.uploadPresignedAttachment(url, file.asRequestBody(mimeType.toMediaType()))
        }
    }
}

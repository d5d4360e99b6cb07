/*
 * Performs no upload: an empty url or mime type, or a file that doesn't exist, throws an
 * HttpException wrapping a 400 response with an empty body. Any other input returns normally.
 */
package com.talsatec.feature.forms.data.network

import com.talsatec.feature.forms.data.network.model.IAwsStore
import java.io.File
import javax.inject.Inject
import okhttp3.ResponseBody
import okhttp3.internal.EMPTY_RESPONSE
import retrofit2.HttpException
import retrofit2.Response

class MockAwsStore @Inject constructor() : IAwsStore {

    override suspend fun uploadPresignedAttachment(url: String, file: File, mimeType: String) {
        if (url.isEmpty() || !file.exists() || mimeType.isEmpty()) {
            throw HttpException(Response.error<ResponseBody>(400, EMPTY_RESPONSE))
        }
    }
}

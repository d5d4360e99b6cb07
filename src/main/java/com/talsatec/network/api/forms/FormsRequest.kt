/*
 * Sends assessment-type requests through the BaseRequest machinery. getAssessmentTypes starts a
 * coroutine on the IO dispatcher in the inherited scope, gets the API call for an organisation,
 * category and group, and enqueues it with a RequestCallback bound to this request and a tag. The
 * constants give the JPEG names and media type for signature uploads.
 */
package com.talsatec.network.api.forms

import com.talsatec.network.api.TalsaTecAPI
import com.talsatec.network.api.base.BaseRequest
import com.talsatec.network.api.base.BaseRequestListener
import com.talsatec.network.api.base.RequestCallback
import com.talsatec.network.utils.RequestTags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

const val POST_SIGNATURE_NAME = "attachment"
const val POST_SIGNATURE_FILENAME_PLAYER = "player_signature.jpeg"
const val POST_SIGNATURE_FILENAME_EXAMINER = "examiner_signature.jpeg"
const val REQUEST_MEDIA_TYPE_JPEG = "image/jpeg"

class FormsRequest(
    private val talsaTecAPI: TalsaTecAPI, listener: BaseRequestListener? = null
) : BaseRequest(talsaTecAPI, listener) {

    /**
     * category and group are plain strings, so callers can pass the AssessmentTypeCategory and
     * AssessmentTypeGroup tags. The tag defaults to TAG_GET_ASSESSMENT_TYPES.
     */
    fun getAssessmentTypes(
        orgId: Int,
        category: String,
        group: String,
        tag: String = RequestTags.TAG_GET_ASSESSMENT_TYPES
    ): Job = scope.launch(Dispatchers.IO) {
        talsaTecAPI.getAssessmentTypes(orgId, category, group)
            .enqueue(RequestCallback(this@FormsRequest, tag))
    }
}

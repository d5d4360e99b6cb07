/*
 * Fetches athlete access passes for a squad and an organization. The IO coroutine only enqueues
 * the Retrofit call, so the returned Job covers just that step. The result reaches this request's
 * handling through RequestCallback under TAG_GET_ACCESS_PASS.
 */
package com.talsatec.network.api.accesspass

import com.talsatec.network.api.TalsaTecAPI
import com.talsatec.network.api.base.BaseRequest
import com.talsatec.network.api.base.BaseRequestListener
import com.talsatec.network.api.base.RequestCallback
import com.talsatec.network.utils.RequestTags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AccessPassRequest(
    private val talsaTecAPI: TalsaTecAPI, listener: BaseRequestListener? = null
) : BaseRequest(talsaTecAPI, listener) {

    fun getAthletePasses(squadId: Int, orgId: Int): Job = scope.launch(Dispatchers.IO) {
        talsaTecAPI.getAthletePasses(squadId, orgId)
            .enqueue(RequestCallback(this@AccessPassRequest, RequestTags.TAG_GET_ACCESS_PASS))
    }
}

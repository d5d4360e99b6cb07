/*
 * Hands a finished Retrofit response or a thrown error to BaseResponseHandler, together with this
 * request's listener and API, so all requests report results the same way.
 */
package com.talsatec.network.api.base

import com.talsatec.network.api.TalsaTecAPI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.ResponseBody
import retrofit2.Response

open class BaseRequest(
    private val talsaTecAPI: TalsaTecAPI,
    val listener: BaseRequestListener? = null
    ) {

    /**
     * Runs on the IO dispatcher, so blocking network work launched on it stays off the main
     * thread.
     */
    val scope = CoroutineScope(Dispatchers.IO)

    fun handleRequestResponse(
        response: Response<ResponseBody>,
        requestTag: String
    ) {
        BaseResponseHandler.handleResponse(response, listener, requestTag, talsaTecAPI)
    }

    fun handleRequestError(
        throwable: Throwable,
        tag: String
    ) {
        BaseResponseHandler.handleError(throwable, tag, listener)
    }
}

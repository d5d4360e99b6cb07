/*
 * Turns a Retrofit response or a thrown error into one listener callback. A 401 triggers a
 * background current-session check that chooses between onRequestUnauthorized and an ordinary
 * error. Other failures report the error body and status code, and successes report the body text.
 * Callbacks on the 401 path run on the IO dispatcher, and the others run on the caller's thread.
 */
package com.talsatec.network.api.base

import android.util.Log
import com.talsatec.network.api.TalsaTecAPI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Response

object BaseResponseHandler {

    private var baseRequestListener: BaseRequestListener? = null
    private val scope = CoroutineScope(Dispatchers.IO)

    fun handleResponse(
        response: Response<ResponseBody>,
        listener: BaseRequestListener?,
        tag: String,
        talsaTecAPI: TalsaTecAPI? = null
    ) {
        // Stored in a field for the synchronous paths; a 401 check running in the background
        // reports to the listener passed to this call.
        baseRequestListener = listener
        when {
            // The session call shows whether the session itself is gone: only when it also fails
            // with 401 is the listener told it is unauthorized. If it succeeds, fails in another
            // way, throws, or talsaTecAPI is null, the original 401 is reported as an error.
            response.code() == 401 -> {
                // Launched in the background because getCurrentSession blocks on execute().
                scope.launch(Dispatchers.IO) {
                    val currentSessionResponse = getCurrentSession(talsaTecAPI)

                    currentSessionResponse?.let {
                        if (!it.isSuccessful && it.code == 401) {
                            listener?.onRequestUnauthorized()
                        } else {
                            postErrorResponse(response, tag, listener)
                        }
                    } ?: run {
                        postErrorResponse(response, tag, listener)
                    }
                }
            }
            !response.isSuccessful -> {
                postErrorResponse(response, tag)
            }
            else -> {
                // A 200 with body "{}" yields onRequestSuccessful("{}", tag), a null body with 204
                // yields the status message, and any other success with a null body yields no
                // callback.
                response.body()?.let { responseBody ->
                    baseRequestListener?.onRequestSuccessful(
                        responseBody.string(),
                        tag
                    )
                } ?: if (response.code() == 204) {
                    baseRequestListener?.onRequestSuccessful(response.message(), tag)
                } else Unit
            }
        }
    }

    fun handleError(
        t: Throwable,
        tag: String,
        listener: BaseRequestListener?
    ) {
        t.localizedMessage?.let { Log.e(tag, it) }
        // An error code of -1 marks a failure that has no HTTP status.
        listener?.onRequestError(
            t.localizedMessage,
            -1,
            tag
        )
    }

    private fun getCurrentSession(talsaTecAPI: TalsaTecAPI?): okhttp3.Response? = try {
        talsaTecAPI?.getCurrentSession()?.execute()?.raw()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    private fun postErrorResponse(
        response: Response<ResponseBody>,
        tag: String
    ) = postErrorResponse(response, tag, baseRequestListener)

    private fun postErrorResponse(
        response: Response<ResponseBody>,
        tag: String,
        listener: BaseRequestListener?
    ) {
        // No error body means no callback at all; a blank one is replaced by response.toString()
        // so the listener still gets some text.
        response.errorBody()?.let {
            // The body can only be consumed once
            val errorBodyString = it.string()
            if (errorBodyString.isBlank() == false) {
                listener?.onRequestError(
                    errorBodyString,
                    response.code(),
                    tag
                )
            } else {
                listener?.onRequestError(
                    response.toString(),
                    response.code(),
                    tag
                )
            }
        }
    }
}

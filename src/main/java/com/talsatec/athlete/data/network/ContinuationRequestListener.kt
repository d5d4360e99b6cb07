/*
 * Adapts BaseRequestListener callbacks to a CancellableContinuation so that callback-based
 * requests can be awaited from suspend code. A non-null success body goes through deserializer and
 * resumes the coroutine with its result. A null body, a throwing deserializer, an unauthorized
 * reply (a 401 HttpException) or an error reply (an IOException naming the body, code and tag)
 * resumes it with an exception instead. Every callback returns early once the continuation is
 * inactive, so a late callback never resumes it twice.
 */
package com.talsatec.athlete.data.network

import com.talsatec.network.api.base.BaseRequestListener

import java.io.IOException

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation

@Suppress("FunctionName")
class ContinuationRequestListener<T>(
        private val continuation: CancellableContinuation<T>,
        private val deserializer: (String) -> T
) : BaseRequestListener {

    override fun onRequestSuccessful(response: String?, requestTag: String) {
        if (!continuation.isActive) return
        try {
            if (response != null) {
                continuation.resume(deserializer(response))
            } else {
                continuation.resumeWithException(NullPointerException("Response was null"))
            }
        } catch (t: Throwable) {
            continuation.resumeWithException(t)
        }
    }

    override fun onRequestUnauthorized(unauthorizedResponse: String?) {
        if (!continuation.isActive) return
        continuation.resumeWithException(httpUnauthorizedException(unauthorizedResponse))
    }

    override fun onRequestError(errorResponse: String?, errorCode: Int?, requestTag: String) {
        if (!continuation.isActive) return
        continuation.resumeWithException(IOException("errorResponse: $errorResponse, errorCode: $errorCode, requestTag: $requestTag"))
    }

    companion object {
        @Suppress("FunctionName")
        fun unit(continuation: CancellableContinuation<Unit>): ContinuationRequestListener<Unit> {
            return ContinuationRequestListener(continuation) { }
        }
    }

}

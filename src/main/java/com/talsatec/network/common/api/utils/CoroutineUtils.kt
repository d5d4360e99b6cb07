package com.talsatec.network.common.api.utils

import com.talsatec.network.common.api.AsyncApiProvider
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Wrapper suspend coroutine; an exception thrown by [block] resumes the coroutine with that failure
 */
suspend inline fun <T> safeSuspendCoroutine(crossinline block: (Continuation<T>) -> Unit): T {
    // suspendCoroutine allows only one resume, so block must resume the continuation at most once;
    // a second resume throws IllegalStateException.
    return suspendCoroutine { continuation ->
        try {
            block(continuation)
        } catch (e: Throwable) {
            // If block already resumed before throwing, this second resume throws instead of
            // delivering the failure.
            continuation.resumeWithException(e)
        }
    }
}

/**
 * Wrapper suspend coroutine with async api provider
 */
suspend inline fun <T, U> safeSuspendCoroutineWithAsyncApi(
    asyncApiProvider: AsyncApiProvider<U>,
    coroutineContext: CoroutineContext = Dispatchers.IO,
    crossinline block: (Continuation<T>, U) -> Unit,
): T {
    // Switching context first means asyncApi() and block both start on coroutineContext,
    // Dispatchers.IO unless a caller passes another.
    return withContext(coroutineContext) {
        // The api is obtained before suspending, so a failure here propagates directly rather than
        // through the continuation.
        val api = asyncApiProvider.asyncApi()
        suspendCoroutine { continuation ->
            try {
                block(continuation, api)
            } catch (e: Throwable) {
                continuation.resumeWithException(e)
            }
        }
    }
}

/**
 * Execution callback with provided async api
 */
suspend inline fun <T, U> coroutineWithAsyncApi(
    asyncApiProvider: AsyncApiProvider<T>,
    coroutineContext: CoroutineContext = Dispatchers.IO,
    crossinline block: suspend T.(T) -> U,
): U = withContext(coroutineContext) {
    // The provider is called on coroutineContext, and block may suspend freely here.
    asyncApiProvider.asyncApi().let { api -> block(api, api) }
}

/**
 * Receiver form of [coroutineWithAsyncApi]; inside [block] the api is both the receiver and the
 * argument.
 */
@JvmName("coroutineWithAsyncApiOnProvider")
suspend inline fun <T, U> AsyncApiProvider<T>.coroutineWithAsyncApi(
    coroutineContext: CoroutineContext = Dispatchers.IO,
    crossinline block: suspend T.(T) -> U,
): U = withContext(coroutineContext) {
    asyncApi().let { api -> block(api, api) }
}

/**
 * Receiver form of [safeSuspendCoroutineWithAsyncApi].
 */
@JvmName("safeSuspendCoroutineWithAsyncApiOnProvider")
suspend inline fun <T, U> AsyncApiProvider<U>.safeSuspendCoroutineWithAsyncApi(
    coroutineContext: CoroutineContext = Dispatchers.IO,
    crossinline block: (Continuation<T>, U) -> Unit,
): T = safeSuspendCoroutineWithAsyncApi(this, coroutineContext, block)

/*
 * OkHttp interceptor that prefixes network failures with the Retrofit method that made the call.
 * The package, method name and arguments are put in front of the message of any thrown IOException
 * and of any unsuccessful response.
 */
package com.talsatec.network

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

class ErrorHandlerInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val invocation = request.tag(Invocation::class.java)
        // Requests not built by Retrofit carry no Invocation tag, so the prefix is empty.
        val message = invocation?.let {
            val packageName = it.method().declaringClass.`package`?.name
                ?: it.method().declaringClass.name
            "$packageName.${it.method().name}, arguments: ${it.arguments()}\n"
        } ?: ""

        var response: Response
        try {
            response = chain.proceed(request)
        } catch (e: IOException) {
            throw IOException(message + e.message, e)
        }

        if (!response.isSuccessful) {
            // Only the status message changes; the code and body pass through unchanged.
            response = response.newBuilder().message(message + response.message).build()
        }
        return response
    }
}

/*
 * Returns the top-level "message" string from a Retrofit response's error body. It returns null
 * when the body is absent, blank, not a JSON object, or lacks a primitive message.
 */
package com.talsatec.network.api.session.login.extension

import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import okhttp3.ResponseBody
import retrofit2.Response
import timber.log.Timber

fun Response<ResponseBody>.extractMessageFromResponse(): String? {
    // string() reads the whole error body and closes it, so the body cannot be read again from
    // this response.
    return this.errorBody()?.string()
        ?.takeIf {
            it.isNotBlank()
        }?.let { errorBodyString ->
            try {
                // A number primitive such as {"message": 5} yields "5", while an object, array or
                // JSON null under "message" gives null.
                JsonParser.parseString(errorBodyString).asJsonObject.get("message")?.takeIf { it.isJsonPrimitive }?.asString
            }catch (jsonSyntaxException: JsonSyntaxException){
                Timber.e(jsonSyntaxException, "Error in parsing response error body")
                null
            }catch (illegalStateException: IllegalStateException){
                Timber.e(illegalStateException, "Not a Json error in parsing response error body")
                null
            }
        }
}

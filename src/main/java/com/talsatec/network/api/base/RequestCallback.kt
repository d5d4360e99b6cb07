package com.talsatec.network.api.base

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hands a Retrofit result to the request's shared response and error handling under one tag.
 */
open class RequestCallback(
    private val request: BaseRequest,
    private val tag: String
) : Callback<ResponseBody> {

    /**
     * Every HTTP response, error status codes included, goes here. Only network or processing
     * failures reach onFailure.
     */
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) =
        request.handleRequestResponse(response, tag)

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) =
        request.handleRequestError(t, tag)
}

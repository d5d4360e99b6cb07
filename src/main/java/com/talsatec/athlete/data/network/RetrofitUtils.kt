/*
 * Builds a Retrofit HttpException for status 401 whose JSON-typed error body is the given text, or
 * empty when that text is null.
 */
package com.talsatec.athlete.data.network

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody.Companion.toResponseBody

import retrofit2.HttpException
import retrofit2.Response

private const val HTTP_UNAUTHORIZED = 401
private const val MEDIA_TYPE_JSON = "application/json"

fun httpUnauthorizedException(responseBody: String? = null): HttpException = HttpException(
        Response.error<Any>(HTTP_UNAUTHORIZED, responseBody.orEmpty().toResponseBody(MEDIA_TYPE_JSON.toMediaTypeOrNull()) )
)

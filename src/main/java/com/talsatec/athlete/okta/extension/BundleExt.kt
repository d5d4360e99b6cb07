/*
 * Reads the nonce from the JSON authorization response stored in a Bundle, returning null when
 * that string, its request object or the nonce field is absent.
 */
package com.talsatec.athlete.okta.extension

import android.os.Bundle
import com.google.gson.JsonParser

const val AUTH_RESPONSE_BUNDLE_KEY = "net.openid.appauth.AuthorizationResponse"
const val NONCE_KEY = "nonce"
const val REQUEST_KEY = "request"

fun Bundle.extractNonceFromBundle(): String? {
    return getString(AUTH_RESPONSE_BUNDLE_KEY)?.let {
        JsonParser.parseString(it)
            .asJsonObject
            .getAsJsonObject(REQUEST_KEY)
            ?.get(NONCE_KEY)
            ?.asString
    }
}

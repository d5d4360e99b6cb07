package com.talsatec.network.common

/**
 * Supplies request headers: the user agent and an already formatted token.
 */
interface INetworkHelper {

  fun getUserAgent(): String

  fun getFormattedEncodedToken(): String

}

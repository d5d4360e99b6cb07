/*
 * Contract supplying the user agent and an optional pre-formatted auth token.
 */
package com.talsatec.network.common

interface INetworkHelper {

  val userAgent: String

  val formattedEncodedToken: String?

}

/*
 * Exception for unauthorized responses; its message is optional and defaults to null.
 */
package com.talsatec.network.common

class UnauthorizedException(
  message: String? = null
) : Exception(message)

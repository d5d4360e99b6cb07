/*
 * Logs a Twilio failure with its cause and a local message, then returns an IOException carrying
 * Twilio's error message. The caller must throw it.
 */
package com.talsatec.chat.utils

import com.twilio.util.TwilioException
import java.io.IOException
import timber.log.Timber

internal fun TwilioException.rethrowAsIOException(localMessage: String): IOException {
    Timber.e(cause, "$localMessage\n${errorInfo.message}")
    return IOException(errorInfo.message)
}

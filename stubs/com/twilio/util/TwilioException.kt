// Stand-in for the Twilio SDK TwilioException: a failed call, thrown by the suspend extensions.
package com.twilio.util

class TwilioException(val errorInfo: ErrorInfo, cause: Throwable? = null) : Exception(errorInfo.message, cause)

// Stand-in for the Twilio SDK ErrorInfo: status, code and message of a failed call.
package com.twilio.util

class ErrorInfo @JvmOverloads constructor(val status: Int = 0, val code: Int = 0, val message: String = "") {
    override fun toString() = "ErrorInfo(status=$status, code=$code, message=$message)"
}

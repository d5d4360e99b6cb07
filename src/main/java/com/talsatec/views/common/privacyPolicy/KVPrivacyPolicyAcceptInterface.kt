/*
 * Receives the outcome of a policy acceptance request: success, unauthorised, or failure with a
 * message.
 */
package com.talsatec.views.common.privacyPolicy

interface KVPrivacyPolicyAcceptInterface {
    fun onAcceptSuccess()
    fun onUnauthRecieved()
    fun onAcceptFailure(errorMessage: String)
}

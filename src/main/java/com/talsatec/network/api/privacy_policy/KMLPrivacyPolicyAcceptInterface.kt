/*
 * Callbacks through which KMLPolicyRequest reports an acceptance result.
 */
package com.talsatec.network.api.privacy_policy

interface KMLPrivacyPolicyAcceptInterface {

    fun onAcceptSuccess()

    fun onAcceptFailure(errorMessage: String?)

    fun onUnauthRecieved()
}

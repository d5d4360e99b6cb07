/*
 * Serializable so that an implementation can travel in an Intent extra; it reports the outcome of
 * the accept call through the listener.
 */
package com.talsatec.views.common.privacyPolicy

import android.content.Context

import java.io.Serializable

abstract class KVPrivacyPolicyNetworkController : Serializable {
    abstract fun acceptPolicy(
        context: Context,
        listener: KVPrivacyPolicyAcceptInterface,
        policyId: Int,
        orgId: Int,
        athleteId: Int
    )
}

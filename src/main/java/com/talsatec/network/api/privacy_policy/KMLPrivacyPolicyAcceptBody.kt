/*
 * Request body carrying the ID of the policy being accepted.
 */
package com.talsatec.network.api.privacy_policy

class KMLPrivacyPolicyAcceptBody(val privacy_policy_id: Int)

/*
 * Organisation id and name attached to a privacy policy, Serializable like its owner.
 */
package com.talsatec.data.common.model

import java.io.Serializable

data class PrivacyPolicyOrg(
    val id: Int,
    val name: String
) : Serializable

/*
 * Versioned privacy policy text with an optional owning organisation, Java-serializable.
 */
package com.talsatec.data.common.model

import java.io.Serializable

/**
 * Timestamps stay raw strings; nothing here parses them.
 */
data class PrivacyPolicy(
    val id: Int,
    val policyOrg: PrivacyPolicyOrg?,
    val version: Int,
    val versionName: String?,
    val content: String,
    val createdAt: String,
    val updatedAt: String,

    ) : Serializable

package com.talsatec.data.common.model

/**
 * Question group reference; the name can be null, so callers need a fallback.
 */
data class QuestionGroup(
    val id: Int,
    val name: String?,
)

/*
 * Question group identified by id, whose name may be null; Java-serializable.
 */
package com.talsatec.data.common.model

import java.io.Serializable

data class QuestionGroup(
    val id: Int,
    val name: String?,
) : Serializable

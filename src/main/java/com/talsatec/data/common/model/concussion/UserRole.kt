/*
 * Holds a role's id and name, and is Serializable so it can travel inside a MedicalExaminer.
 */
package com.talsatec.data.common.model.concussion

import java.io.Serializable

data class UserRole(
    val id: Long,
    val name: String,
) : Serializable

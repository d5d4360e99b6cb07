/*
 * Holds one organisation's name and numeric id, as listed in sharing responses.
 */
package com.talsatec.data.common.model.sharing

data class SharingOrganisation(
    val name: String,
    val id: Int
)

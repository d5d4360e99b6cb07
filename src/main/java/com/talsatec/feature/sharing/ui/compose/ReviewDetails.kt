/*
 * Pairs the chosen organisation with a date string for the review and completion states.
 */
package com.talsatec.feature.sharing.ui.compose

import com.talsatec.data.common.model.sharing.SharingOrganisation

data class ReviewDetails(
    val org: SharingOrganisation,
    val sharedDate: String
)

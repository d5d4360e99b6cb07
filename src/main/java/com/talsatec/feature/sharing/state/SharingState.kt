/*
 * Models each step of the sharing flow as a closed set of states: code entry with an error flag,
 * organisation choice, review and completion.
 */
package com.talsatec.feature.sharing.state

import com.talsatec.data.common.model.sharing.SharingOrganisation
import com.talsatec.feature.sharing.ui.compose.ReviewDetails

sealed class SharingState {

    class Verification(val showError: Boolean) : SharingState()

    class OrgSelection(val data: List<SharingOrganisation>) : SharingState()

    class Review(val data: ReviewDetails) : SharingState()

    class Complete(val data: ReviewDetails) : SharingState()
}

package com.talsatec.feature.profile.state

import com.talsatec.feature.profile.ui.model.UIProfileDetails

/**
 * Represents the UI State of the Profile feature
 */
sealed class ProfileState {

    /**
     * State representing when the Profile feature has loaded all the data successfully
     */
    data class Complete(val profileDetails: UIProfileDetails,  val selectedSectionId: String? = null) : ProfileState()

    /**
     * State representing when the Profile feature is loading data
     */
    object Loading : ProfileState()

    /**
     * State representing when the Profile feature failed to load data
     */
    object Error : ProfileState()

}

package com.talsatec.athlete.home.usecase

import com.talsatec.athlete.home.interfaze.AthleteDataProvider
import com.talsatec.athlete.home.ui.model.AthleteDetails
import javax.inject.Inject

/**
 * Used as the athlete id when the provider returns none.
 */
const val INVALID_ID = -1

class GetAthleteDetailsUseCase @Inject constructor(
    private var athleteDataProvider: AthleteDataProvider
) {
    operator fun invoke(): AthleteDetails {
        // Initials take the first letter of each name: "Ana" and "Lee" give "AL". An empty name
        // adds nothing. They are null only when both names are null.
        return AthleteDetails(
            id = athleteDataProvider.getAthleteId() ?: INVALID_ID,
            avatarUrl = athleteDataProvider.getAthleteAvatarUrl(),
            firstName = athleteDataProvider.getAthleteFirstName() ?: "",
            avatarInitials = if (athleteDataProvider.getAthleteFirstName() != null ||
                athleteDataProvider.getAthleteLastName() != null
            ) {
                "${athleteDataProvider.getAthleteFirstName()?.firstOrNull() ?: ""}" +
                    "${athleteDataProvider.getAthleteLastName()?.firstOrNull() ?: ""}"
            } else {
                null
            },
            orgId = athleteDataProvider.getAthleteOrgId()
        )
    }
}

package com.talsatec.feature.forms.data.network

import com.talsatec.data.common.model.Athlete
import javax.inject.Inject

/**
 * Only this id yields an athlete; every other id returns null.
 */
const val VALID_ATHLETE_ID = 1

class MockAthleteStore @Inject constructor() : IAthleteStore {

    /**
     * copy keeps user id 1234 and username and replaces only the first and last names, so the
     * returned athlete's id is not VALID_ATHLETE_ID.
     */
    var mockAthlete = Athlete(
        userId = 1234,
        username = "Test user"
    ).copy(firstName = "Athlete", lastName = "name")

    override suspend fun getAthlete(athleteId: Int): Athlete? {
        return if (athleteId == VALID_ATHLETE_ID) {
            mockAthlete
        } else {
            null
        }
    }
}

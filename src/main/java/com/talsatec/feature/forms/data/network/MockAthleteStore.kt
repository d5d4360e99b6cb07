package com.talsatec.feature.forms.data.network

import com.talsatec.data.common.model.Athlete
import javax.inject.Inject

/**
 * Only this id yields an athlete; every other id returns null.
 */
const val VALID_ATHLETE_ID = 1

class MockAthleteStore @Inject constructor() : IAthleteStore {

    /**
     * copy keeps id 1234 and name and replaces only the first and last names, so the returned
     * athlete's id is not VALID_ATHLETE_ID.
     */
    var mockAthlete = Athlete(
        id = 1234,
        name = "Test user"
    ).copy(firstname = "Athlete", lastname = "name")

    override suspend fun getAthlete(athleteId: Int): Athlete? {
        return if (athleteId == VALID_ATHLETE_ID) {
            mockAthlete
        } else {
            null
        }
    }
}

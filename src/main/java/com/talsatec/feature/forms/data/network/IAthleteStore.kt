/*
 * Looks up an athlete by id, returning null when none matches.
 */
package com.talsatec.feature.forms.data.network

import com.talsatec.data.common.model.Athlete

interface IAthleteStore {
    suspend fun getAthlete(athleteId: Int): Athlete?
}

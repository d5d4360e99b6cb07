/*
 * Lets the network store and the asset-backed mock be swapped freely.
 */
package com.talsatec.feature.profile.data.network

import com.talsatec.feature.profile.data.model.AthleteProfile

interface IAthleteProfileStore {

    suspend fun getAthleteProfile(athleteId: Int, orgId: Int): AthleteProfile
}

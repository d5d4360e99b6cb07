package com.talsatec.athlete.home.interfaze

/**
 * Basic data about current athlete
 */

interface AthleteDataProvider {
    /**
     * Ids are nullable while names and URLs are not, so callers must handle a missing id but
     * receive strings directly.
     */
    fun getAthleteId(): Int?
    fun getAthleteOrgId(): Int?
    fun getAthleteFirstName(): String
    fun getAthleteLastName(): String
    fun getAthleteAvatarUrl(): String
    fun getUserShortPhoneNumber(): String
}

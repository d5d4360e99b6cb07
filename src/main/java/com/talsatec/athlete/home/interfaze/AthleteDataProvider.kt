package com.talsatec.athlete.home.interfaze

/**
 * Basic data about current athlete
 */

interface AthleteDataProvider {
    /**
     * Ids, the avatar URL and the phone number are nullable, so callers must handle them missing.
     */
    fun getAthleteId(): Int?
    fun getAthleteOrgId(): Int?
    fun getAthleteFirstName(): String
    fun getAthleteLastName(): String
    fun getAthleteAvatarUrl(): String?
    fun getUserShortPhoneNumber(): String?
}

/*
 * Exposes the signed-in athlete's id, names and short phone number read from
 * userManager.requireUser(), plus the avatar URL and selected organisation id read straight from
 * userManager, behind the AthleteDataProvider interface.
 */
package com.talsatec.athlete.data

import com.talsatec.athlete.home.interfaze.AthleteDataProvider
import com.talsatec.athlete.login.UserManager

import javax.inject.Inject

class TempAthleteDataProvider @Inject constructor(
    val userManager: UserManager
) : AthleteDataProvider {

    override fun getAthleteId(): Int? = userManager.requireUser().userId

    override fun getAthleteFirstName(): String = userManager.requireUser().firstName

    override fun getAthleteLastName(): String = userManager.requireUser().lastName

    override fun getAthleteAvatarUrl(): String? = userManager.userAvatarUrl

    override fun getUserShortPhoneNumber(): String? = userManager.requireUser().shortPhoneNumber

    override fun getAthleteOrgId(): Int? = userManager.currentlySelectedOrgId

}

/*
 * Adapts the user manager's stored squad and organisation state to the ISquadManager interface,
 * running each read and write except the avatar update on the injected dispatcher. Squads are
 * joined to organisations by organisation id, and the active squad and organisation ids are read
 * directly from the user manager's properties.
 */
package com.talsatec.athlete.squad

import com.talsatec.athlete.login.UserManager
import com.talsatec.feature.profile.data.db.ISquadManager
import com.talsatec.feature.profile.data.db.model.Squad
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SquadManager @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val userManager: UserManager
) : ISquadManager {
    override suspend fun getActiveSquad(): Int {
        return withContext(dispatcher) {
            userManager.currentlySelectedSquadId
        }
    }

    override suspend fun getSquads(): List<Squad> {
        return withContext(dispatcher) {
            val storedSquads = userManager.squads
            // Squads whose organisation is not known are skipped
            storedSquads.mapNotNull { storedSquad ->
                val org = userManager.organisations.firstOrNull { it.orgId == storedSquad.organisationId }
                // Only the first organisation with a matching orgId is used. For example, stored
                // squads in organisations 1, 2 and 9, with only 1 and 2 known, yield two Squad
                // entries.
                org?.let {
                    Squad(
                        id = storedSquad.id,
                        name = storedSquad.name,
                        organisationId = org.orgId,
                        organisationName = org.name
                    )
                }
            }
        }
    }


    override suspend fun setActiveSquad(squadId: Int): Boolean {
        return withContext(dispatcher) {
            userManager.currentlySelectedSquadId = squadId
            // Reads the property back after assigning it, so the result is whatever the user
            // manager reports after the write rather than a fixed true.
            userManager.currentlySelectedSquadId == squadId
        }
    }

    /**
     * Returns a non-null Int.
     */
    override suspend fun getActiveOrganisation(): Int {
        return withContext(dispatcher) {
            userManager.currentlySelectedOrgId
        }
    }

    /**
     * Unlike the other methods, this runs on the caller's context without switching to the
     * dispatcher.
     */
    override suspend fun setAvatarURL(url: String?) {
        userManager.setUserAvatarUrl(url)
    }
}

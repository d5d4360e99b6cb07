/*
 * Supplies the signed-in user as an Athlete for the forms feature, switching to the injected
 * dispatcher before reading the user manager.
 */
package com.talsatec.athlete.data

import com.talsatec.athlete.login.UserManager
import com.talsatec.data.common.model.Athlete
import com.talsatec.feature.forms.data.network.IAthleteStore
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class AthleteStore @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val userManager: UserManager
) : IAthleteStore {

    override suspend fun getAthlete(athleteId: Int): Athlete? = withContext(dispatcher) {
        // Returns null when no user is stored; a null username becomes an empty string, and the
        // user's id is applied through copy.
        userManager.user?.let { user ->
            Athlete(
                userId = user.userId,
                username = user.username?: ""
            ).copy(
                id = user.id
            )
        }
    }
}

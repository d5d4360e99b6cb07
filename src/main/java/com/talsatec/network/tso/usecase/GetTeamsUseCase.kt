/*
 * Loads every team from the user store on the injected dispatcher, maps each one to a Team and
 * sorts the list by title, logging HTTP failures and rethrowing them as IOException.
 */
package com.talsatec.network.tso.usecase

import com.talsatec.network.tso.data.local.model.Team
import com.talsatec.network.tso.data.network.ITsoUserStore
import com.talsatec.network.tso.data.network.model.TsoTeam
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

class GetTeamsUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val tsoUserStore: ITsoUserStore
) {

    @Throws(IOException::class)
    suspend operator fun invoke(): List<Team> {
        return withContext(dispatcher) {
            try {
                // sortedBy is stable, so equal titles keep the store's order; an empty store list
                // gives an empty result.
                tsoUserStore.getTeams().map { it.toTeam() }.sortedBy { it.title }

            } catch (httpException: HttpException) {
                Timber.e(httpException, "Error when fetching teams")
                throw IOException(httpException)
            }
        }
    }

    private fun TsoTeam.toTeam(): Team {
        // The team name becomes the title; the subtitle is the club name, or null when there is no
        // club.
        return Team(id = id, title = name, subtitle = club?.name)
    }
}

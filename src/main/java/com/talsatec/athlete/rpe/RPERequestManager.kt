/*
 * Gathers the current user's outstanding RPE items across all squads and hands them to a listener.
 * For each squad in turn, a TrainingAndGamesRequest fetches incomplete training sessions and games
 * as two async jobs, parses each JSON reply with Gson and appends the non-empty lists to one
 * shared list. After the last squad, or the first failure, the list is deduplicated by id and
 * delivered through onSuccess on the main dispatcher. cancelRequest cancels the shared scope,
 * which stops running work.
 */
package com.talsatec.athlete.rpe

import com.google.gson.Gson
import com.talsatec.athlete.api.model.CurrentUserGamesResponse
import com.talsatec.athlete.api.model.IncompleteTrainingSessionsForUserResponse
import com.talsatec.athlete.login.UserManager
import com.talsatec.network.api.trainingandgames.model.Dated
import com.talsatec.athlete.networking.NetworkHelper
import com.talsatec.network.api.trainingandgames.TrainingAndGamesRequest
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import timber.log.Timber

class RPERequestManager(
    private val networkHelper: NetworkHelper,
    private val userManager: UserManager
) {

    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Every launch here runs on this one thread, including the async children, which inherit it.
     */
    private val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    fun getOutStandingRequestsAsync(callback: RPERequestCallBackListener): Job {
        return scope.launch(dispatcher) {

            val rpeRequests = mutableListOf<Any>()
            // A failing async child does not cancel its sibling or the outer job here; its
            // exception surfaces at await and is caught below.
            supervisorScope {
                userManager.squads.forEach { squad ->

                    val trainingRequest = TrainingAndGamesRequest(
                        networkHelper.getTalsaTecAPI(squad.id, squad.organisationId)
                    )

                    try {
                        val incomplete = async {
                            trainingRequest.getIncompleteTrainingSessionsForUser()?.let {
                                Gson().fromJson(
                                    it,
                                    IncompleteTrainingSessionsForUserResponse::class.java
                                ).trainingSessions
                            }
                        }
                        val games = async {
                            trainingRequest.getGamesForCurrentUser()?.let {
                                Gson().fromJson(it, CurrentUserGamesResponse::class.java).games
                            }
                        }

                        // Sessions go in before games, so when a session and a game share an id,
                        // distinctBy keeps the session.
                        incomplete.await()?.let { if (it.isNotEmpty()) rpeRequests.addAll(it) }
                        games.await()?.let { if (it.isNotEmpty()) rpeRequests.addAll(it) }
                    } catch (t: Throwable) {
                        // Stop at the first failing squad; what was gathered so far is still delivered
                        Timber.e(t, "Error when fetching outstanding form")
                        // This runs on the single-thread dispatcher, not Main, and onSuccess is
                        // still called afterwards.
                        callback.onError(t)
                        return@supervisorScope
                    }
                }
            }
            withContext(Dispatchers.Main) {
                // distinctBy keeps the first item for each id, e.g. ids [3, 5, 3] become [3, 5].
                callback.onSuccess(rpeRequests.map { it as Dated }.distinctBy { it.id })
            }
        }
    }

    fun cancelRequest() {
        // A cancelled scope cannot start new coroutines, so any later getOutStandingRequestsAsync
        // call returns an already-cancelled Job.
        scope.cancel()
    }
}

/*
 * Wraps the training-session and game endpoints of TalsaTecAPI and reports results to an optional
 * BaseRequestListener. Nine of the twelve methods launch a coroutine on the inherited scope, build
 * a Retrofit call and enqueue it with a callback that receives this request object, so results
 * reach the listener later through those callbacks. submitTrainingSessionRpe instead takes the
 * Response directly and routes status codes to the listener itself. The two suspend getters return
 * the raw body text to their caller and throw HttpException on unsuccessful responses, so callers
 * must run them in a coroutine and handle that exception.
 */
package com.talsatec.network.api.trainingandgames

import android.util.Log

import com.talsatec.network.api.TalsaTecAPI
import com.talsatec.network.api.base.BaseRequest
import com.talsatec.network.api.base.BaseRequestListener
import com.talsatec.network.api.trainingandgames.model.GameRPEBody
import com.talsatec.network.api.trainingandgames.model.TrainingSessionBody
import com.talsatec.network.api.trainingandgames.model.TrainingSessionRPEBody

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * Keeps its own reference to the API for building calls, while the base class supplies the scope
 * and listener that the methods below use.
 */
class TrainingAndGamesRequest(
    private val talsaTecAPI: TalsaTecAPI, listener: BaseRequestListener? = null
) : BaseRequest(talsaTecAPI, listener) {
    /**
     * The returned Job covers only building and enqueuing the call; enqueue returns at once, so
     * joining or cancelling this Job neither waits for nor stops the HTTP request.
     */
    fun getTrainingSessionTypes(orgId: Int): Job {
        return scope.launch(Dispatchers.IO) {
            talsaTecAPI.getTrainingSessionTypes(orgId)
                .enqueue(TrainingSessionTypesCallback(this@TrainingAndGamesRequest))
        }
    }

    fun getTrainingSessions(trainingSessionId: Int): Job {
        return scope.launch(Dispatchers.IO) {
            talsaTecAPI.getTrainingSessions(trainingSessionId)
                .enqueue(TrainingSessionsCallback(this@TrainingAndGamesRequest))
        }
    }

    fun getGames(gameId: Int): Job {
        return scope.launch(Dispatchers.IO) {
            talsaTecAPI.getGames(gameId).enqueue(GamesCallback(this@TrainingAndGamesRequest))
        }
    }

    fun postUpdatedTrainingSession(
        trainingSessionId: Int, payload: TrainingSessionRPEBody
    ): Job {
        return scope.launch(Dispatchers.IO) {
            talsaTecAPI.postUpdatedTrainingSession(trainingSessionId, payload)
                .enqueue(UpdatedTrainingSessionCallback(this@TrainingAndGamesRequest))
        }
    }
    fun submitTrainingSessionRpe(orgId: Int, trainingSessionId: Int, payload: TrainingSessionBody): Job {
        return scope.launch(Dispatchers.IO) {
            try {
                val submitResponse = talsaTecAPI.patchTrainingSession(
                    orgId,
                    trainingSessionId,
                    payload
                )
                // For a 204 reply Retrofit's body() is null, so this log shows null on success.
                Log.d("submitTrainingSession:", "Submit Training Session Response: ${submitResponse.body()}")
                // Only 204 counts as success; a 200 or any other 2xx falls to the else branch and
                // is reported as an error with the response message and code.
                when (submitResponse.code()) {
                    204 -> listener?.onRequestSuccessful(
                        submitResponse.code().toString(),
                        "TAG_SUBMIT_TRAINING_SESSION"
                    )
                    401 -> listener?.onRequestUnauthorized(submitResponse.code().toString())
                    else -> listener?.onRequestError(
                        submitResponse.message(),
                        submitResponse.code(),
                        "TAG_SUBMIT_TRAINING_SESSION"
                    )
                }
            } catch (e: IOException) {
                // Network failures pass a null code, which lets the listener tell them apart from
                // HTTP errors; only IOException is caught here.
                listener?.onRequestError(e.message, null, "TAG_SUBMIT_TRAINING_SESSION")
            }
        }
    }

    suspend fun getGamesForCurrentUser(): String? {
        val response = talsaTecAPI.getGamesForCurrentUser(true)

        // For example, a 401 throws HttpException rather than returning null; null comes back only
        // when a successful response has no body.
        if (!response.isSuccessful){
            throw HttpException(response)
        }

        // string() reads the whole body into memory and closes it, so the body can be read only
        // once.
        return response.body()?.string()
    }

    fun postCompletedGameRPE(
        gameId: Int, payload: GameRPEBody
    ): Job {
        return scope.launch(Dispatchers.IO) {
            talsaTecAPI.postCompletedGameRPE(gameId, payload)
                .enqueue(CompletedGameRpeCallback(this@TrainingAndGamesRequest))
        }
    }

    fun submitKioskAthleteGameRpe(
        orgId: Int, gameId: Int, payload: GameRPEBody
    ): Job {
        return scope.launch(Dispatchers.IO) {
            talsaTecAPI.patchKioskAthleteGameRpe(orgId, gameId, payload)
                .enqueue(KioskAthleteGameRpeCallback(this@TrainingAndGamesRequest))
        }
    }

    suspend fun getIncompleteTrainingSessionsForUser(): String? {
        val response = talsaTecAPI.getIncompleteTrainingSessionsForUser(true, true)

        if (!response.isSuccessful){
            throw HttpException(response)
        }

        return response.body()?.string()
    }
    fun getKioskTrainingSessions(orgId: Int): Job {
        return scope.launch(Dispatchers.IO) {
            talsaTecAPI.getKioskTrainingSessions(orgId)
                .enqueue(KioskTrainingSessionsCallback(this@TrainingAndGamesRequest))
        }
    }

    fun getKioskGames(orgId: Int): Job {
        // Unlike the other launchers, this uses the scope's own dispatcher rather than
        // Dispatchers.IO; enqueue does not block, so the request still runs off the launching
        // thread.
        return scope.launch() {
            talsaTecAPI.getKioskGames(orgId).enqueue(KioskGamesCallback(this@TrainingAndGamesRequest))
        }

    }

    fun submitIndividualSessionRpe(trainingSessionBody: TrainingSessionBody): Job {
        return scope.launch(Dispatchers.IO) {
                talsaTecAPI.postNewTrainingSession(trainingSessionBody).enqueue(IndividualSessionRpeCallback(this@TrainingAndGamesRequest))
        }
    }
}

/*
 * Implements ITsoUserStore by wrapping each TsoUserApi call in coroutineWithAsyncApi on the
 * injected dispatcher. Unqualified calls inside each block resolve to TsoUserApi methods.
 * getUsers(filterValue) shows this, since only the API version takes a String.
 */
package com.talsatec.network.tso.data.network

import com.talsatec.network.common.api.utils.coroutineWithAsyncApi
import com.talsatec.network.tso.data.network.model.TsoIdentity
import com.talsatec.network.tso.data.network.model.TsoPlayerImage
import com.talsatec.network.tso.data.network.model.TsoTeam
import com.talsatec.network.tso.data.network.model.TsoUser
import com.talsatec.network.tso.data.network.odata.ODataUserStoreQueryHelper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Used to join player ids into one query value.
 */
private const val LIST_SEPARATOR_COMMA = ","

class TsoUserStore @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val tsoUserApiProvider: TsoUserApiProvider,
) : ITsoUserStore {
    override suspend fun getIdentity(): TsoIdentity {
        return tsoUserApiProvider.coroutineWithAsyncApi(dispatcher) {
            getIdentity()
        }
    }

    override suspend fun getUsers(ids: List<Long>): List<TsoUser> {
        return tsoUserApiProvider.coroutineWithAsyncApi(dispatcher) {
            val filterValue = ODataUserStoreQueryHelper.queryUsersById(ids)
            getUsers(filterValue)
        }
    }

    override suspend fun getUser(id: Long): TsoUser? {
        return tsoUserApiProvider.coroutineWithAsyncApi(dispatcher) {
            val filterValue = ODataUserStoreQueryHelper.queryUsersById(listOf(id))
            // Returns null when no user matches, instead of throwing.
            getUsers(filterValue).firstOrNull()
        }
    }

    override suspend fun getPlayerImages(ids: List<Long>): List<TsoPlayerImage> {
        return tsoUserApiProvider.coroutineWithAsyncApi(dispatcher) {
            // For example, ids [3, 7, 12] are sent as "3,7,12", and an empty list is sent as an
            // empty string.
            getPlayerImages(ids.joinToString(LIST_SEPARATOR_COMMA))
        }
    }

    override suspend fun getTeams(): List<TsoTeam> {
        return tsoUserApiProvider.coroutineWithAsyncApi(dispatcher) {
            // Relies on the default expand value, so teams arrive with their Club.
            getTeams()
        }
    }
}

/*
 * Builds the UI model of the logged-in user on the injected dispatcher: it reads the identity,
 * tries to fetch that player's image, then maps both into a UITsoUser whose id type, name and
 * avatar depend on whether the identity is a player.
 */
package com.talsatec.network.tso.usecase

import com.talsatec.network.tso.data.local.model.UITsoUser
import com.talsatec.network.tso.data.network.ITsoUserStore
import com.talsatec.network.tso.data.network.model.TsoIdentity
import com.talsatec.network.tso.data.network.model.TsoPlayerImage
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

class GetLoggedInUserUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val tsoUserStore: ITsoUserStore
) {
    @Throws(IOException::class)
    suspend operator fun invoke(): UITsoUser? = withContext(dispatcher) {
        // A null identity ends the call with IOException, so invoke never actually returns null;
        // errors thrown by getIdentity itself are not caught here.
        val tsoIdentity =
            tsoUserStore.getIdentity() ?: throw IOException("Failed to get identity for logged in user")

        var playerImage: TsoPlayerImage? = null
        try {
            // Without a playerId no image request is made, and an empty result list leaves
            // playerImage null.
            tsoIdentity.playerId?.let { playerId ->
                playerImage = tsoUserStore.getPlayerImages(listOf(playerId))
                    .firstOrNull()
            }
        } catch (ex: IOException) {
            // Image failures are only logged, so the user is still returned, just without an
            // avatar.
            Timber.w(ex, "Failed to fetch player image for player ID ${tsoIdentity.playerId}")
        } catch (ex: HttpException) {
            Timber.w(ex, "Failed to fetch player image for player ID ${tsoIdentity.playerId}")
        }

        return@withContext tsoIdentity.toUITsoUser(playerImage)
    }

    private fun TsoIdentity.toUITsoUser(tsoPlayerImage: TsoPlayerImage?): UITsoUser {
        val idType = if (isPlayer) {
            // Player is checked before staff, so an identity with both ids maps to Player;
            // requireNotNull throws if isPlayer is true while playerId is null.
            UITsoUser.IdType.Player(userId, requireNotNull(playerId))
        } else if (staffId != null) {
            UITsoUser.IdType.Staff(userId, staffId!!)
        } else {
            UITsoUser.IdType.UserOnly(userId!!)
        }

        // Non-players never use an image, so a staff identity always gets userDisplayName and a
        // null avatarUrl.
        val image = if (isPlayer) tsoPlayerImage else null
        val name = image?.playerName ?: userDisplayName

        return UITsoUser(
            idType = idType,
            name = name,
            avatarUrl = image?.playerImageUrl
        )
    }
}

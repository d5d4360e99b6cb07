/*
 * Hands an avatar URL, which may be null, to the squad manager as a suspending call.
 */
package com.talsatec.feature.profile.usecase

import com.talsatec.feature.profile.data.db.ISquadManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SetAvatarURLUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val squadManager: ISquadManager
) {
    suspend operator fun invoke(url: String?) {
        // The write runs on the injected dispatcher, so callers need not switch threads
        // themselves.
        withContext(dispatcher) {
            squadManager.setAvatarURL(url)
        }
    }
}

/*
 * Sets the active squad on the injected dispatcher and reports the outcome. It compares the active
 * organisation read before the set with the one read after, returning FAILED when the set is
 * rejected and otherwise telling whether the organisation changed.
 */
package com.talsatec.feature.profile.usecase

import com.talsatec.feature.profile.data.db.ISquadManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

internal class SetActiveSquadUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val squadManager: ISquadManager
) {

    suspend operator fun invoke(id: Int): Result = withContext(dispatcher) {
        val previousOrgId = squadManager.getActiveOrganisation()
        val squadSet = squadManager.setActiveSquad(id)

        when {
            !squadSet -> Result.FAILED
            // With no previous organisation, or none found after the set, the result is ORG_SAME,
            // never ORG_CHANGED.
            previousOrgId == null -> Result.ORG_SAME
            else -> squadManager.getActiveOrganisation()?.let { newOrgId ->
                if (previousOrgId != newOrgId) Result.ORG_CHANGED else Result.ORG_SAME
            } ?: Result.ORG_SAME
        }
    }

    enum class Result {
        FAILED,
        ORG_CHANGED,
        ORG_SAME
    }
}

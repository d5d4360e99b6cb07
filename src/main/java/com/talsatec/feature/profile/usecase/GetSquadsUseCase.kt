/*
 * Reads the active squad id and all stored squads on the injected dispatcher and returns them as
 * UI squads. They are ordered by organisation name, then by squad name within each organisation,
 * and each squad is flagged as selected or not. HTTP errors are rethrown as IOException with the
 * original as cause.
 */
package com.talsatec.feature.profile.usecase

import com.talsatec.feature.profile.data.db.ISquadManager
import com.talsatec.feature.profile.data.db.model.Squad
import com.talsatec.feature.profile.ui.model.UISquad
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException
import javax.inject.Inject

internal class GetSquadsUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val squadManager: ISquadManager
) {

    @Throws(IOException::class)
    suspend operator fun invoke(): List<UISquad> = withContext(dispatcher) {
        try {
            val activeSquadId = squadManager.getActiveSquad()
            val squads = squadManager.getSquads()

            if (squads.isEmpty()) {
                emptyList()
            } else {
                // Example: squads (B, x), (A, z), (A, y) as (organisation, name) come out as (A,
                // y), (A, z), (B, x). Grouping and then sorting the groups orders organisations,
                // and each group is sorted by squad name.
                squads
                    .groupBy { it.organisationName }
                    .toList()
                    .sortedBy { (organization, _) -> organization }
                    .flatMap { (_, organizationSquads) ->
                        organizationSquads.sortedBy { it.name }
                    }
                    .mapIndexed { index, squad ->
                        // Without a stored active squad, the first squad is selected
                        squad.toUISquad(
                            isSelected = activeSquadId?.let { squad.id == it } ?: (index == 0)
                        )
                    }
                    .toList()
            }
        } catch (e: HttpException) {
            throw IOException(e)
        }
    }

    private fun Squad.toUISquad(isSelected: Boolean) = UISquad(
        squadId = id,
        squadName = name,
        organisationId = organisationId,
        organisationName = organisationName,
        isSelected = isSelected
    )
}

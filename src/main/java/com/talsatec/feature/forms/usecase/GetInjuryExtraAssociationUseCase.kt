/*
 * Builds the injury association extra for a form post from the form's cached states. It returns
 * null when no cached state tagged injury_id holds a non-blank value.
 */
package com.talsatec.feature.forms.usecase

import com.talsatec.feature.forms.data.db.model.FormKey
import com.talsatec.network.api.forms.model.PostFormRequest
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetInjuryExtraAssociationUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val getCachedStatesUseCase: GetCachedStatesUseCase
) {
    suspend operator fun invoke(
        formKey: FormKey
    ): PostFormRequest.Extra? = withContext(dispatcher) {
        // Only the first state with the tag is checked. A null value, or one whose text is blank,
        // ends the call with null rather than sending an empty id.
        val injuryId = getCachedStatesUseCase(formKey)
            .firstOrNull { it.tag == INJURY_ID }
            ?.value
            ?.toString()
            ?.takeIf { it.isNotBlank() }
            ?: return@withContext null

        return@withContext PostFormRequest.Extra(
            association = PostFormRequest.Extra.Association(
                type = INJURY,
                id = injuryId
            )
        )
    }

    companion object {
        const val INJURY = "injury"
        const val INJURY_ID = "injury_id"
    }
}

/*
 * Fetches the development review types from the store on the injected dispatcher and turns them
 * into two UI filters: one offering each type and one offering the clubs those types belong to.
 * Both lists are built in a single pass over the store result. Labels come from string resources,
 * and each choice value is the numeric id as text. An HTTP error from the store is rethrown
 * wrapped in an IOException.
 */
package com.talsatec.feature.developmentreview.usecase

import com.talsatec.feature.common.R
import com.talsatec.feature.developmentreview.data.local.model.DevelopmentReviewFilterUi
import com.talsatec.feature.developmentreview.data.network.api.IDevelopmentReviewStore
import com.talsatec.feature.developmentreview.data.network.model.Club
import com.talsatec.feature.developmentreview.data.network.model.DevelopmentReviewType
import com.talsatec.views.common.resources.StringResourcesUtil
import com.talsatec.views.templateui.model.ChoiceUI
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class GetDevelopmentReviewFiltersUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val developmentReviewStore: IDevelopmentReviewStore,
    private val stringResourcesUtil: StringResourcesUtil,
) {
    suspend operator fun invoke(): List<DevelopmentReviewFilterUi> = withContext(dispatcher) {
        try {
            val types: MutableList<DevelopmentReviewType> = ArrayList()
            val clubs: MutableList<Club> = ArrayList()
            // Each type adds its club, so the club list holds one entry per type and is expected
            // to contain repeats until it is deduplicated below.
            developmentReviewStore.getDevelopmentReviewTypes().forEach {
                types.add(it)
                clubs.add(it.club)
            }
            // The type filter always comes first and the club filter second. Types are not
            // deduplicated, so a repeated type from the store shows up twice.
            listOf(
                DevelopmentReviewFilterUi(
                    filterLabel = stringResourcesUtil.getString(R.string.label_type),
                    choicesUi = types.map {
                        // The value is the id as text, so id 12 becomes "12".
                        ChoiceUI(
                            label = it.name,
                            value = it.id.toString(),
                        )
                    },
                ),
                DevelopmentReviewFilterUi(
                    filterLabel = stringResourcesUtil.getString(R.string.label_club),
                    choicesUi = clubs.distinctBy { it.id }.map {
                        // distinctBy keeps the first club seen for each id, so types from clubs 3,
                        // 5, 3 give choices for 3 and 5 in that order.
                        ChoiceUI(
                            label = it.name,
                            value = it.id.toString(),
                        )
                    },
                ),
            )
        } catch (throwable: HttpException) {
            // The HTTP error is kept as the cause.
            throw IOException(throwable)
        }
    }
}

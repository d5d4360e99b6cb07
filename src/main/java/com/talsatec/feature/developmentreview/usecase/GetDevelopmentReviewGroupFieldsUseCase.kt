/*
 * Builds the titled groups of review fields that a player sees, from assigned fields and any saved
 * answers. Fields that are visible to the player and not deleted are sorted by displayOrder and
 * grouped by category name, so groups keep the order of their first field. Each field is matched
 * to its saved answer by field id, given a state by the injected state use case, and mapped by
 * input type. Fields or whole groups that end up empty are dropped. The work runs on the injected
 * dispatcher.
 */
package com.talsatec.feature.developmentreview.usecase

import com.talsatec.feature.common.R
import com.talsatec.feature.developmentreview.data.local.model.ComponentHeaderUI
import com.talsatec.feature.developmentreview.data.local.model.DevelopmentReviewFieldUI
import com.talsatec.feature.developmentreview.data.local.model.DevelopmentReviewGroupUi
import com.talsatec.feature.developmentreview.data.local.model.RatingCommentUI
import com.talsatec.feature.developmentreview.data.local.model.StaffAnswerUI
import com.talsatec.feature.developmentreview.data.local.state.RatingState
import com.talsatec.feature.developmentreview.data.local.state.RatingWithCommentState
import com.talsatec.feature.developmentreview.data.network.model.AssignedField
import com.talsatec.feature.developmentreview.data.network.model.CompletedField
import com.talsatec.feature.developmentreview.data.network.model.InputType
import com.talsatec.feature.developmentreview.utils.DevelopmentReviewUtils
import com.talsatec.views.common.resources.StringResourcesUtil
import com.talsatec.views.templateui.model.RatingUI
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

class GetDevelopmentReviewGroupFieldsUseCase @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val getDevelopmentReviewFieldStateUseCase: GetDevelopmentReviewFieldStateUseCase,
    private val stringResourcesUtil: StringResourcesUtil,
) {
    /**
     * A null completedFields or status is treated as no saved answers or no review status.
     */
    @Throws(IOException::class)
    suspend operator fun invoke(
        assignedFields: List<AssignedField>,
        completedFields: List<CompletedField>? = null,
        status: String? = null,
    ): List<DevelopmentReviewGroupUi> = withContext(dispatcher) {
        try {
            val groupedAssignedFields = assignedFields
                .filter { it.visibleToPlayer && !it.isDeleted }
                .sortedBy { it.displayOrder }
                .groupBy {
                    // Null, empty and blank category names all fall into the same uncategorised
                    // group.
                    it.developmentReviewField.developmentReportFieldCategory?.name.takeIf { !it.isNullOrBlank() }
                        ?: stringResourcesUtil.getString(R.string.label_uncategorised)
                }

            groupedAssignedFields.mapNotNull { (headerName, list) ->
                list.mapNotNull {
                    // Takes the first completed field whose id matches, so later duplicates are
                    // ignored; with no completed fields the state is built from a null answer.
                    val savedField = completedFields?.firstOrNull { returnedField ->
                        returnedField.fieldId == it.developmentReviewField.id
                    }
                    // A field whose state cannot be built is left out of its group.
                    val state = getDevelopmentReviewFieldStateUseCase(
                        assignedField = it,
                        fieldAnswer = savedField?.playerReport,
                    ) ?: return@mapNotNull null
                    when (InputType.fromType(it.developmentReviewField.inputType)) {
                        // An information area is only shown when player input is allowed, and then
                        // it shows with both input flags off and no staff answer.
                        InputType.INFORMATION_AREA -> if (!it.allowPlayerInput) {
                            return@mapNotNull null
                        } else {
                            DevelopmentReviewFieldUI(
                                headerUI = ComponentHeaderUI(
                                    title = it.developmentReviewField.name,
                                    description = it.developmentReviewField.inputDescription,
                                ),
                                isAllowPlayerInput = false,
                                isAllowStaffInput = false,
                                state = state,
                            )
                        }

                        // Fields of an unrecognised input type are dropped.
                        InputType.UNKNOWN -> null

                        else -> {

                            // A staff answer shows only when staff may input and the review status
                            // permits it.
                            val shouldDisplayStaffAnswer =
                                it.allowStaffInput && DevelopmentReviewUtils.isStatusAllowShowStaffAnswer(status)

                            // A field with neither player input nor a visible staff answer has
                            // nothing to show, so it is dropped.
                            if (!it.allowPlayerInput && !shouldDisplayStaffAnswer) {
                                return@mapNotNull null
                            }

                            DevelopmentReviewFieldUI(
                                headerUI = ComponentHeaderUI(
                                    title = it.developmentReviewField.name,
                                    description = it.developmentReviewField.inputDescription,
                                ),
                                staffAnswerUI = when (state) {
                                    is RatingState -> StaffAnswerUI.Rating(
                                        ratingUI = savedField?.staffReport?.toIntOrNull()
                                            ?.let {
                                                // A staff report that is missing or not an integer
                                                // gives a null rating.
                                                RatingUI.fromType(it)
                                            },
                                    )

                                    is RatingWithCommentState -> {
                                        // Ratings and comments are both parsed from the same staff
                                        // report string by the state.
                                        val staffReports =
                                            state.parseStaffAnswer(savedField?.staffReport)
                                        val remarks =
                                            state.parseStaffComment(savedField?.staffReport)

                                        // zip stops at the shorter list, so three ratings with two
                                        // comments give two entries; a null comment becomes an
                                        // empty string.
                                        StaffAnswerUI.RatingWithComment(
                                            ratingCommentList = staffReports.zip(remarks) { answer, remark ->
                                                RatingCommentUI(
                                                    ratingUI = answer?.let { RatingUI.fromType(it) },
                                                    comment = remark.orEmpty(),
                                                )
                                            },
                                        )
                                    }

                                    else -> StaffAnswerUI.Text(
                                        answer = savedField?.staffReport.orEmpty(),
                                    )
                                },
                                isAllowPlayerInput = it.allowPlayerInput,
                                isAllowStaffInput = shouldDisplayStaffAnswer,
                                state = state,
                            )
                        }
                    }
                }.ifEmpty { null }?.let {
                    // ifEmpty turns a group with no remaining fields into null, so mapNotNull
                    // leaves it out.
                    DevelopmentReviewGroupUi(
                        title = headerName,
                        developmentReviewFields = it,
                    )
                }
            }
        } catch (e: HttpException) {
            Timber.e(e, "Error when getting fixtures")
            // HttpException is wrapped so callers only need to handle the IOException declared on
            // invoke.
            throw IOException(e)
        }
    }
}

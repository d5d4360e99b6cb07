/*
 * Turns one assigned field and its stored answer string into an editable field state, chosen by
 * the field's input type. Each branch passes the field definition to
 * DevelopmentReviewStateMappingManager and first converts the raw answer wherever that state
 * expects another shape. Unknown input types yield no state.
 */
package com.talsatec.feature.developmentreview.usecase

import com.talsatec.feature.developmentreview.data.local.state.BaseState
import com.talsatec.feature.developmentreview.data.network.model.AssignedField
import com.talsatec.feature.developmentreview.data.network.model.InputType
import com.talsatec.feature.developmentreview.mapping.DevelopmentReviewStateMappingManager
import javax.inject.Inject

class GetDevelopmentReviewFieldStateUseCase @Inject constructor(
	private val developmentReviewStateMappingManager: DevelopmentReviewStateMappingManager,
) {
	operator fun invoke(assignedField: AssignedField, fieldAnswer: String?): BaseState<*, *>? = when (
		InputType.fromType(assignedField.developmentReviewField.inputType)
	) {
		InputType.TEXT -> developmentReviewStateMappingManager.createLongTextState(
			field = assignedField.developmentReviewField,
			answer = fieldAnswer
		)

		// Radio options and single-select both map to the same single-choice drop-down state.
		InputType.RADIO_OPTIONS,
		InputType.SINGLE_SELECT_OPTIONS ->
			developmentReviewStateMappingManager.createSingleChoiceDropDownState(
				field = assignedField.developmentReviewField,
				answer = fieldAnswer
			)

		// Multi-select answers are stored comma-separated, so "a, b" becomes ["a", "b"] after
		// trimming, while a null answer stays null.
		InputType.MULTI_SELECT_OPTIONS -> {
			developmentReviewStateMappingManager.createMultiChoiceDropDownState(
				field = assignedField.developmentReviewField,
				answer = fieldAnswer?.split(",")?.map { it.trim() }
			)
		}

		// toIntOrNull turns "2" into 2, but turns "x" or an empty answer into null.
		InputType.TRAFFIC_LIGHT -> developmentReviewStateMappingManager.createRatingState(
			field = assignedField.developmentReviewField,
			answer = fieldAnswer?.toIntOrNull()
		)

		InputType.LIGHT_AND_TEXT -> developmentReviewStateMappingManager.createRatingWithCommentState(
			field = assignedField.developmentReviewField,
			answer = fieldAnswer
		)

		InputType.NUMBER -> developmentReviewStateMappingManager.createNumberState(
			field = assignedField.developmentReviewField,
			answer = fieldAnswer
		)

		InputType.RADIO_RANGE -> developmentReviewStateMappingManager.createRadioRangeState(
			field = assignedField.developmentReviewField,
			answer = fieldAnswer?.toIntOrNull()
		)

		// Information areas take their HTML from inputOptions and ignore the answer; a missing
		// inputOptions becomes an empty string.
		InputType.INFORMATION_AREA -> developmentReviewStateMappingManager.createHtmlState(
			html = assignedField.developmentReviewField.inputOptions ?: ""
		)

		InputType.UNKNOWN -> null
	}
}

/*
 * Turns a DevelopmentReviewField and its stored answer into the typed state object behind one form
 * input. Each method takes the id from the field, and some also take display settings from it,
 * then attaches the answer as is or parsed. Methods that need display settings return null when
 * those settings are missing or unreadable, so callers must handle a null state. The class keeps
 * no state, so its methods can be called in any order.
 */
package com.talsatec.feature.developmentreview.mapping

import com.talsatec.feature.developmentreview.data.local.state.HtmlState
import com.talsatec.feature.developmentreview.data.local.state.LongTextState
import com.talsatec.feature.developmentreview.data.local.state.MultiChoiceDropDownState
import com.talsatec.feature.developmentreview.data.local.state.NumberState
import com.talsatec.feature.developmentreview.data.local.state.RadioRangeState
import com.talsatec.feature.developmentreview.data.local.state.RatingState
import com.talsatec.feature.developmentreview.data.local.state.RatingWithCommentState
import com.talsatec.feature.developmentreview.data.local.state.SingleChoiceDropDownState
import com.talsatec.feature.developmentreview.data.network.model.DevelopmentReviewField
import com.talsatec.views.templateui.model.Choice
import com.talsatec.views.templateui.model.ChoiceUI
import javax.inject.Inject

class DevelopmentReviewStateMappingManager @Inject constructor() {

    /**
     * Both bounds must parse as Long, so a null or non-numeric bound such as "ten" yields null.
     * The answer is not checked against min or max.
     */
    fun createRadioRangeState(field: DevelopmentReviewField, answer: Int?): RadioRangeState? {
        val min = field.rangeMinValue?.toLongOrNull() ?: return null
        val max = field.rangeMaxValue?.toLongOrNull() ?: return null

        return RadioRangeState(
            id = field.id,
            displayInfo = RadioRangeState.DisplayInfo(min = min, max = max),
            value = answer,
        )
    }

    fun createRatingState(field: DevelopmentReviewField, answer: Int?): RatingState {
        return RatingState(
            id = field.id,
            value = answer,
        )
    }

    /**
     * The raw answer goes to parseAnswer on a fresh state, which decides how the rating and the
     * comment are read from it.
     */
    fun createRatingWithCommentState(field: DevelopmentReviewField, answer: String?): RatingWithCommentState {
        return RatingWithCommentState(
            id = field.id,
        ).parseAnswer(answer)
    }

    fun createNumberState(field: DevelopmentReviewField, answer: String?): NumberState {
        return NumberState(
            id = field.id,
            value = answer,
        )
    }

    fun createLongTextState(field: DevelopmentReviewField, answer: String?): LongTextState {
        return LongTextState(
            id = field.id,
            value = answer,
        )
    }

    fun createSingleChoiceDropDownState(field: DevelopmentReviewField, answer: String?): SingleChoiceDropDownState? {
        // The options arrive as one comma-separated string, and null or empty gives an empty list.
        // For example, "Yes, No" becomes the choices "Yes" and "No", each trimmed and used as both
        // value and label.
        val inputOptions = field.inputOptions?.takeIf { it.isNotEmpty() }?.split(",") ?: emptyList()
        if (inputOptions.isEmpty()) {
            return null
        }

        return SingleChoiceDropDownState(
            id = field.id,
            displayInfo = SingleChoiceDropDownState.DisplayInfo(
                choices = inputOptions.map { Choice(value = it.trim(), label = it.trim()) }
            ),
            value = answer
        )
    }

    /**
     * The options are parsed the same way as for single choice, but they become ChoiceUI entries
     * and the answer is a list of selected values.
     */
    fun createMultiChoiceDropDownState(field: DevelopmentReviewField, answer: List<String>?): MultiChoiceDropDownState? {
        val inputOptions = field.inputOptions?.takeIf { it.isNotEmpty() }?.split(",") ?: emptyList()
        if (inputOptions.isEmpty()) {
            return null
        }

        return MultiChoiceDropDownState(
            id = field.id,
            displayInfo = MultiChoiceDropDownState.DisplayInfo(
                choices = inputOptions.map {
                    ChoiceUI(
                        value = it.trim(),
                        label = it.trim()
                    )
                }
            ),
            value = answer
        )
    }

    /**
     * An empty string gives null instead of an empty HtmlState; any other text, even whitespace
     * only, is wrapped unchanged.
     */
    fun createHtmlState(html: String): HtmlState? {
        val htmlValue = html.takeIf { it.isNotEmpty() }
        return htmlValue?.let {
            HtmlState(
                displayInfo = HtmlState.DisplayInfo(it)
            )
        }
    }
}

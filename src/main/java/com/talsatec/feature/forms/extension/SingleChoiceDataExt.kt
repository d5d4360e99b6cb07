/*
 * Bridges single-choice UI state to SingleChoiceData and finds the nested choices under the
 * current selection.
 */
package com.talsatec.feature.forms.extension

import com.talsatec.feature.forms.ui.model.section.states.SingleChoiceState
import com.talsatec.feature.forms.usecase.SingleChoiceData
import com.talsatec.views.templateui.model.Choice

fun SingleChoiceState.toSingleChoiceData() =
    SingleChoiceData(displayInfo.choiceList, value)

/**
 * The first matching value wins; no match gives an empty list.
 */
fun SingleChoiceData.getNestedChoices(): List<Choice> =
    choices.firstOrNull { it.value == selectedValue }?.nestedChoices ?: emptyList()

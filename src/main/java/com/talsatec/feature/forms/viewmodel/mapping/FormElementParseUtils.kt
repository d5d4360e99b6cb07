/*
 * Counts the required questions in a form element tree and turns item maps into choices. The
 * private flattening walks every descendant depth first, leaving out the receiver itself, and
 * isCounted filters that list for the count.
 */
package com.talsatec.feature.forms.viewmodel.mapping

import com.talsatec.data.common.model.forms.FormElement
import com.talsatec.data.common.model.forms.FormElementType
import com.talsatec.feature.forms.data.network.model.CustomParamsHelper
import com.talsatec.views.templateui.model.Choice

val FormElement.isCounted: Boolean
    get() {
        if (elementType == FormElementType.LayoutsGroup.id) {
            // A date range group counts when at least one of its two dates is required
            val customParams = CustomParamsHelper.Group.parse(config.customParams)
            if (customParams.type == CustomParamsHelper.Group.Type.DATE_RANGE && formElements.size == 2) {
                // startOptional is true when the first date's optional flag is exactly false, so a
                // null flag does not count as required.
                val startOptional = formElements.first().config.optional == false
                val endOptional = formElements.last().config.optional == false
                return startOptional || endOptional
            }
        } else if (config.optional == false && (config.repeatable == true || config.condition == null)) {
            return true
        }

        return false
    }

fun FormElement.parseCountedQuestions(): List<FormElement> = recursiveFlattenChildren().filter { it.isCounted }

fun FormElement.totalCountedQuestions(): Int = parseCountedQuestions().count()

val FormElement.choices: List<Choice>
    get() = config
        .items
        ?.asSequence()
        ?.filterIsInstance<Map<*, *>>()
        ?.map {
            Choice(
                label = it["label"].toString(), value = it["value"].toString()
            )
        }?.toList()
        .orEmpty()

private fun FormElement.recursiveFlattenChildren(): List<FormElement> = this.formElements.map {
    listOf(it) + it.recursiveFlattenChildren()
}.flatten()

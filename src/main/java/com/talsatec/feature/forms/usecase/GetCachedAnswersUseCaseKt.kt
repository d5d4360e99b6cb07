/*
 * Converts an answer's value into the shape sent in the post request. Blood-pressure and
 * double-with-unit state data become network answer objects, while basic values and accepted
 * collections pass through unchanged. Any other value type throws IllegalStateException.
 */
@file:JvmName("GetCachedAnswersUseCaseKt")

package com.talsatec.feature.forms.usecase

import com.talsatec.feature.common.utils.isBasicType
import com.talsatec.feature.common.utils.isBasicTypeCollection
import com.talsatec.feature.forms.data.network.model.BloodPressureAnswer
import com.talsatec.feature.forms.data.network.model.KtAnswer
import com.talsatec.feature.forms.ui.model.section.states.BloodPressureState
import com.talsatec.feature.forms.ui.model.section.states.DoubleFieldAndUnitState
import com.talsatec.network.api.forms.model.PostFormRequest

fun PostFormRequest.Answer.processAnswerAdapter(isRepeatable: Boolean): PostFormRequest.Answer {
    val value = this.value
    return when {
        value is BloodPressureState.Data -> {
            // requireNotNull throws IllegalArgumentException when either reading is missing.
            val systolic = requireNotNull(value.systolic)
            val diastolic = requireNotNull(value.diastolic)
            this.copy(
                value = BloodPressureAnswer(
                    systolic = systolic,
                    diastolic = diastolic
                )
            )
        }

        value is DoubleFieldAndUnitState.Data -> {
            // Both parts are parsed from text, e.g. "2.5" and "3" give displacement 2.5 and force
            // 3, while "3.0" fails toIntOrNull and throws.
            val doubleVal = requireNotNull(value.firstValue?.toDoubleOrNull())
            val unitVal = requireNotNull(value.secondValue?.toIntOrNull())
            this.copy(
                value = KtAnswer(
                    displacement = doubleVal,
                    force = unitVal
                )
            )
        }

        // The state checks come first, so that data never reaches these tests; isRepeatable is
        // passed on to the collection check.
        value.isBasicType() -> this
        value.isBasicTypeCollection(isRepeatable) -> this
        else -> error("Answer with value data type ${this.value?.javaClass?.simpleName} has no adapter")
    }
}

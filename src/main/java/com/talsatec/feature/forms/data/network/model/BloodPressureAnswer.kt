/*
 * Holds a blood pressure answer as whole-number systolic and diastolic values.
 */
package com.talsatec.feature.forms.data.network.model

data class BloodPressureAnswer(
    val systolic: Int,
    val diastolic: Int,
)

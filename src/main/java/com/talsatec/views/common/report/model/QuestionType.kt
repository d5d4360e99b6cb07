package com.talsatec.views.common.report.model

import com.google.gson.annotations.SerializedName
import com.google.gson.internal.LinkedTreeMap
import com.talsatec.views.common.testing.ExcludeFromJacocoGeneratedReport

/**
 * The type of field for the question
 * @property maximum maximum allowed value for the question
 * @property minimum minimum allowed value for the question
 * @property isInvert true if the values should display normally (1-5) or in reversed order (5-1)
 * @property step amount to increase or decrease when user interacts with the widget
 */
@ExcludeFromJacocoGeneratedReport
data class QuestionType(
    @SerializedName("field_type")
    var fieldType: String? = null,
    var isIntegerOnly: Boolean = false,
    var maximum: Int? = null,
    var minimum: Int? = null,
    @SerializedName("invert")
    var isInvert: Boolean = false,
    var step: Int = 0,
    var labels: ArrayList<String>? = null,
    val values: ArrayList<LinkedTreeMap<String, String>>? = null
)

/*
 * Gson-mapped record of five orientation answers, each a Boolean flag.
 */
package com.talsatec.data.common.model.forms

import com.google.gson.annotations.SerializedName

/**
 * Unlike the neurological checks, these Booleans are non-null.
 */
data class BaselineOrientation(
        val month: Boolean,
        @SerializedName("date_today")
        val dateToday: Boolean,
        @SerializedName("day_of_the_week")
        val dayOfTheWeek: Boolean,
        val year: Boolean,
        val time: Boolean
)

/*
 * Gson-mapped record of five neurological check outcomes, each read from the snake_case key in its
 * annotation.
 */
package com.talsatec.data.common.model.forms

import com.google.gson.annotations.SerializedName

/**
 * Fields are nullable, so an absent or null key yields null, not false.
 */
data class BaselineNeurological(
        @SerializedName("read_aloud")
        val readAloud: Boolean?,
        @SerializedName("full_range_of_pain")
        val fullRangeOfPain: Boolean?,
        @SerializedName("look_side_and_up")
        val lookSideAndUp: Boolean?,
        @SerializedName("passed_tandem_gait")
        val passedTandemGait: Boolean?,
        @SerializedName("finger_nose_coordination")
        val fingerNoseCoordination: Boolean?
)

/*
 * Records the concentration section as nullable Boolean flags for four digits-backwards items and
 * the months-in-reverse task, so a missing value can be told apart from false.
 */
package com.talsatec.data.common.model.forms

import com.google.gson.annotations.SerializedName

data class BaselineConcentration(
    @SerializedName("digits_backwards_1") val digitsBackwards1: Boolean?,
    @SerializedName("digits_backwards_2") val digitsBackwards2: Boolean?,
    @SerializedName("digits_backwards_3") val digitsBackwards3: Boolean?,
    @SerializedName("digits_backwards_4") val digitsBackwards4: Boolean?,
    @SerializedName("passed_months_in_reverse") val passedMonthsInReverse: Boolean?
)

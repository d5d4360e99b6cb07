/*
 * Holds the balance section as three Int error counts, one each for the double-leg, single-leg and
 * tandem stances, each read from its snake_case JSON key.
 */
package com.talsatec.data.common.model.forms

import com.google.gson.annotations.SerializedName

data class BaselineBalance(
    @SerializedName("errors_double_leg_stance") val errorsDoubleLegStance: Int,
    @SerializedName("errors_single_leg_stance") val errorsSingleLegStance: Int,
    @SerializedName("errors_tandem_stance") val errorsTandemStance: Int
)

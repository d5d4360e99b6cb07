/*
 * Wraps the list of Athlete objects carried in an athlete response.
 */
package com.talsatec.feature.forms.data.network.model

import com.talsatec.data.common.model.Athlete

data class GetAthleteResponse(
    val athletes: List<Athlete>,
)

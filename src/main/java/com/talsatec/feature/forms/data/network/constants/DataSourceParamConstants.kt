/*
 * String key names for the form and athlete identifier parameters.
 */
package com.talsatec.feature.forms.data.network.constants

object DataSourceParamConstants {
    const val PARAM_FORM_ID = "form_id"
    const val PARAM_ATHLETE_ID = "athlete_id"
}

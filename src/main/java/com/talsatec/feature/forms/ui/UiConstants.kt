/*
 * Holds the string keys the form UI shares for bundle arguments and activity result extras.
 */
package com.talsatec.feature.forms.ui

object UiConstants {

    const val ARG_FORM_KEY = "arg_form_key"
    const val ARG_FORM_HOST = "arg_form_host"
    const val ARG_SECTION_TAG = "arg_section_tag"
    const val ARG_PREPOPULATE_DATA = "arg_prepopulate_data"
    const val ACTIVITY_RESULT_FINISH_FORM_HOST = "ACTIVITY_RESULT_SUCCESSFUL_SUBMISSION"
    const val ACTIVITY_RESULT_FORM_SENT = "ACTIVITY_RESULT_FORM_SENT"

}

/*
 * String keys for the intent extras and bundle arguments used by the sharing screens.
 */
package com.talsatec.feature.sharing.ui

internal const val ARG_PHONE_NUMBER = "arg_phone_number"
internal const val ARG_ATHLETE_ID = "arg_athlete_id"
internal const val ARG_SHARED_DATE = "arg_shared_date"
internal const val ARG_SHARED_ORG = "arg_shared_org"

/*
 * Holds the Crashlytics custom key names, fallback texts and formatting pieces that
 * FirebaseCrashlyticsManager uses.
 */
package com.talsatec.athlete.common.firebase

internal const val USER_ORGANISATIONS: String = "User Organisations"
internal const val ACTIVE_FLAGS: String = "Active Feature Flags"
internal const val CURRENT_SERVER: String = "Current Server"
internal const val ERROR_NO_ORGS = "Empty Organisation list"
internal const val ERROR_NO_SQUADS = "Empty Squad list"
internal const val ERROR_NO_USER_ID = "User not set"
internal const val ERROR_FIREBASE_NOT_INIT = "Firebase not initialized"
/**
 * These constants, from this one through CLOSED_BRACKET, build each organisation entry, such as
 * [orgId = 5| squadIds = 1, 2].
 */
internal const val ORG_ID = "orgId"
internal const val SQUAD_ID = "squadIds"
internal const val OPEN_BRACKET = "["
internal const val CLOSED_BRACKET = "]"

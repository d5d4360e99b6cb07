package com.talsatec.views.login.data

/**
 * An enum representing the result of a valid login event. Invalid logins are represented by thrown
 * [LoginException]s.
 */
enum class LoginResult {
    /** The user successfully authenticated */
    SUCCESS,
    /** Authentication failed due to athlete account credentials */
    ERROR_ATHLETE_CREDENTIALS,
    /** Authentication failed due to staff account credentials  */
    ERROR_STAFF_CREDENTIALS,
    /** Authentication results in another error (but not a credentials error) */
    ERROR_GENERAL
}

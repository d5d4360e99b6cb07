package com.talsatec.athlete.entry

/**
 * Appended to the application id to form the sign-in redirect URI.
 */
private const val SIGN_IN_URL_SUFFIX = ":/callback"

private const val DEBUG_SUFFIX = ".debug"

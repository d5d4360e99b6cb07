package com.talsatec.views.login.data

/**
 * The exception thrown as a result of a login failure.
 */
class LoginException(message: String) : Exception(message)

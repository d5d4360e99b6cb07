/*
 * Declares one operation, logout, taking nothing and returning nothing.
 */
package com.talsatec.athlete.common.logouthelper

interface ILogoutHelper {

    fun logout()
}

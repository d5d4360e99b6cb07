/*
 * Declares a suspending server change request from a name and list that returns a String and may
 * throw IOException.
 */
package com.talsatec.views.login.data

import java.io.IOException

interface IServerSelectRequester {
    @Throws(IOException::class)
    suspend fun requestServerChange(serverName: String, serverList: List<String>): String
}

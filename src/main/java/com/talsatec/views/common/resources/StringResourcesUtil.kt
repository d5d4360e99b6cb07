/*
 * Resolves Android string resource ids through the Application context, with an overload that
 * fills format arguments into the string.
 */
package com.talsatec.views.common.resources

import android.app.Application

class StringResourcesUtil(private val application: Application) {
    fun getString(id: Int): String {
        return application.getString(id)
    }

    fun getString(id: Int, vararg args: Any): String = application.getString(id, *args)
}

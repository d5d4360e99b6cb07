/*
 * Navigation callbacks for the More screen; implementations receive a context to launch screens.
 */
package com.talsatec.athlete.home.interfaze

import android.content.Context

interface IMoreNavigation {
    fun onReminders(context: Context)
}

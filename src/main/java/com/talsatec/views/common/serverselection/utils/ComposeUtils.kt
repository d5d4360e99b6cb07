/*
 * Builds an environment type item whose key and display name come from the two arguments, with
 * production values by default.
 */
package com.talsatec.views.common.serverselection.utils

import com.talsatec.views.common.serverselection.model.EnvironmentTypeItem

/**
 * Sample data for the server selection previews.
 */
object ComposeUtils {
    fun createEnvironmentTypeItem(
        environmentType: String = "production",
        environmentTypeHint: String = "Production",
    ): EnvironmentTypeItem = EnvironmentTypeItem(key = environmentType, name = environmentTypeHint)
}

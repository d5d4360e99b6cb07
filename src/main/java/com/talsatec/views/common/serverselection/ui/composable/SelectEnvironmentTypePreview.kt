/*
 * Builds a composable lambda that draws the environment type picker with two sample entries,
 * staging and production, with the first selected and clicks ignored.
 */
package com.talsatec.views.common.serverselection.ui.composable

import androidx.compose.runtime.Composable
import com.talsatec.views.common.serverselection.utils.ComposeUtils

private val selectEnvironmentTypePreview =
    @Composable {
        // selectedIndex 0 picks the staging entry; with two items, an index of 2 or more would not
        // point at any entry.
        SelectEnvironmentTypeComposable(
            selectedIndex = 0,
            environmentTypeItems =
                listOf(
                    ComposeUtils.createEnvironmentTypeItem(
                        environmentType = "staging",
                        environmentTypeHint = "Staging",
                    ),
                    ComposeUtils.createEnvironmentTypeItem(
                        environmentType = "production",
                        environmentTypeHint = "Production",
                    ),
                ),
            onClick = {},
                )
    }

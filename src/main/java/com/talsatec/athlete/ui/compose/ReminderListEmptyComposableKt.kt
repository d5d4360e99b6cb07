/*
 * Shows the reminders list's empty state by centring an EmptyStateComposable, titled from a string
 * resource, inside a full-size column.
 */
package com.talsatec.athlete.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.talsatec.athlete.common.R
import com.talsatec.network.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.views.templateui.compose.EmptyStateComposable

/**
 * This preview exists only for tooling and is left out of the coverage report by its annotation.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun PreviewReminderListEmptyComponent() {
    ReminderListEmptyComponent()
}

@Composable
fun ReminderListEmptyComponent() {
    // Filling the parent and centring on both axes places the empty state in the middle of the
    // available space.
    Column(
        Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        EmptyStateComposable(
            title = stringResource(R.string.reminders_empty_state_title),
            description = "",
        )
    }
}

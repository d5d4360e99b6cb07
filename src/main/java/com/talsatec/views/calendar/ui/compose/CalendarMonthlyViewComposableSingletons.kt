/*
 * Holds fixed composable lambdas for the monthly calendar: an empty bottom navigation bar and an
 * empty box sized from the drag-handle dimension resources. The values hold no state and are
 * stored once on the object.
 */
package com.talsatec.views.calendar.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.BottomNavigation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.talsatec.views.calendar.R

object CalendarMonthlyViewComposableSingletons {
    /**
     * The content is empty, so when lambda2 passes it to BottomNavigation the bar has no items.
     */
    val lambda1: @Composable RowScope.() -> Unit = { }
    val lambda2: @Composable () -> Unit = { BottomNavigation(content = lambda1) }
    /**
     * The Box has no children, so only its width and height from the two dimension resources
     * affect the layout.
     */
    val lambda3: @Composable () -> Unit = {
        Box(
            modifier = Modifier.size(
                width = dimensionResource(id = R.dimen.calendar_drag_handle_width),
                height = dimensionResource(id = R.dimen.calendar_drag_handle_height)
            )
        )
    }
}

/*
 * Holds one composable lambda in the shape of a lazy list item that draws a loading placeholder
 * row and then a divider, ignoring both the item scope and the index it receives. The title width
 * comes from Random.nextInt, whose upper bound is excluded, so resource limits of 40 and 120 give
 * a width from 40 to 119. The width is not remembered, so each recomposition draws a new one.
 */
package com.talsatec.athlete.ui.compose

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import com.talsatec.athlete.R
import kotlin.random.Random

@Suppress("NonSkippableComposable")
internal object ComposableSingletonsIntegrationsComposableKt {
    // Loading placeholder row with a random title width, followed by a divider
    internal val `lambda-1` = @Composable { _: LazyItemScope, _: Int ->
        ChannelListLoadingItem(
            width = Random.nextInt(
                from = integerResource(id = R.integer.integrations_list_loading_title_width_min),
                until = integerResource(id = R.integer.integrations_list_loading_title_width_max)
            )
        )
        // The height modifier sets the divider's line thickness from a dimension resource.
        Divider(
            modifier = Modifier.height(dimensionResource(R.dimen.integrations_list_item_divider_line_width)),
            color = colorResource(id = com.talsatec.views.templateui.R.color.neutral_300)
        )
    }
}

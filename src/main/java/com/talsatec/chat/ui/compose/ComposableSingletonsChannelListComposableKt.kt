/*
 * Provides one cached item lambda for a lazy list's loading state. Its signature takes the item
 * scope and the item index. The cast lets it be passed where a four-argument item content function
 * is expected.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.integerResource
import com.talsatec.chat.R
import kotlin.random.Random

/** Loading placeholder row, with a random title width, followed by a divider. */
@Suppress("UNCHECKED_CAST")
object ComposableSingletonsChannelListComposableKt {

    /**
     * The index argument is ignored, so every row is built the same way apart from its random
     * width.
     */
    internal val lambda_1: (LazyItemScope, Int, Composer, Int) -> Unit = composableLambdaInstance(
        341059117,
        false,
        @Composable fun LazyItemScope.(_: Int) {
            // nextInt(from, until) excludes the upper bound. For example, resource values of 100
            // and 200 give widths from 100 to 199. The max must exceed the min or nextInt throws
            // IllegalArgumentException. A new width is drawn on each recomposition.
            val longTitleWidth = Random.nextInt(
                integerResource(id = R.integer.channel_list_loading_title_width_min),
                integerResource(id = R.integer.channel_list_loading_title_width_max)
            )
            ChannelListLoadingItem(titleWidth = longTitleWidth)
            GetDivider()
        }
    ) as (LazyItemScope, Int, Composer, Int) -> Unit
}

/*
 * Gives one shared composable lambda, addIcon from
 * ComposableSingletonsDevelopmentReviewHeaderComposable, a name.
 */
package com.talsatec.feature.developmentreview.compose

import androidx.compose.runtime.Composable

internal object KitmanIcons {
    val PlusLgInverse: @Composable () -> Unit = ComposableSingletonsDevelopmentReviewHeaderComposable.addIcon
}

/*
 * Holds one composable lambda, built once with a fixed key and not tracked, that renders
 * NewChannelLoadingCompose with no arguments.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsNewChannelLoadingComposableKt {
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(-937672678, false, @Composable {
    NewChannelLoadingCompose()
  }) as Function2<Composer, Int, Unit>
}

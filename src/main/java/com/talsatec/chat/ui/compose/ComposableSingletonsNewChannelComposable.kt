/*
 * Holds composable lambdas, each built once by composableLambdaInstance with a fixed integer key
 * and the tracked flag set to false, then cast to Function2<Composer, Int, Unit> so it can be
 * called as a plain composable taking a Composer and an Int. The first five wrap
 * NewChannelComposablePreview1 to NewChannelComposablePreview5 as they stand. The last three each
 * call NewChannelScreenComposable with a copy of ComposePreviewUtils.SAMPLE_CHANNEL_DETAILS_STATE
 * that changes only the fields shown, and pass empty lambdas for every callback.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.talsatec.chat.state.ChannelDetailsLoadState
import com.talsatec.chat.utils.ComposePreviewUtils

object `ComposableSingletons$NewChannelComposableKt` {
  /**
   * Each lambda in this object needs its own key, since composableLambdaInstance uses the key to
   * identify the lambda's group in composition.
   */
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(946342427, false, NewChannelComposablePreview1) as Function2<Composer, Int, Unit>

  internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(997618057, false, NewChannelComposablePreview2) as Function2<Composer, Int, Unit>

  internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(-1583247674, false, NewChannelComposablePreview3) as Function2<Composer, Int, Unit>

  internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(1300336623, false, NewChannelComposablePreview4) as Function2<Composer, Int, Unit>

  internal val lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(-333863755, false, NewChannelComposablePreview5) as Function2<Composer, Int, Unit>

  // Preview: the entered channel name is already taken
  internal val lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(1006894055, false, @Composable {
    // copy keeps every other sample field, so this state differs from the sample only by the field
    // error text and a Complete load state carrying false.
    NewChannelScreenComposable(
      ComposePreviewUtils.SAMPLE_CHANNEL_DETAILS_STATE.copy(
        fieldError = "Channel name already taken",
        loadState = ChannelDetailsLoadState.Complete(false)
      ),
      {  },
      {  },
      { _, _, _, _ ->
       },
      {  }
    )
  }) as Function2<Composer, Int, Unit>

  // Preview: channel details still loading
  internal val lambda_7: Function2<Composer, Int, Unit> = composableLambdaInstance(1437098304, false, @Composable {
    // Only loadState changes here, so the screen is drawn with the sample details in the Loading
    // state.
    NewChannelScreenComposable(
      ComposePreviewUtils.SAMPLE_CHANNEL_DETAILS_STATE.copy(
        loadState = ChannelDetailsLoadState.Loading
      ),
      {  },
      {  },
      { _, _, _, _ ->
       },
      {  }
    )
  }) as Function2<Composer, Int, Unit>

  // Preview: loading channel details failed
  internal val lambda_8: Function2<Composer, Int, Unit> = composableLambdaInstance(136696204, false, @Composable {
    // Only loadState changes, to Error, with the rest of the sample state kept.
    NewChannelScreenComposable(
      ComposePreviewUtils.SAMPLE_CHANNEL_DETAILS_STATE.copy(
        loadState = ChannelDetailsLoadState.Error
      ),
      {  },
      {  },
      { _, _, _, _ ->
       },
      {  }
    )
  }) as Function2<Composer, Int, Unit>
}

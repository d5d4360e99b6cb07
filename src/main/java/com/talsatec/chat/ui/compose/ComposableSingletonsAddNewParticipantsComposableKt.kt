/*
 * Holds one cached composable lambda that draws AddNewParticipantsComposable with a fixed state
 * and default callbacks, so the screen can render without live data.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.talsatec.chat.state.AddNewParticipantsState
import com.talsatec.chat.utils.ComposePreviewUtils

/** Used when rendering the preview of AddNewParticipantsComposable. */
@Suppress("JUnitMalformedDeclaration", "UNCHECKED_CAST")
object ComposableSingletonsAddNewParticipantsComposableKt {
    /**
     * composableLambdaInstance wraps the block once under a fixed key with tracking off, and the
     * cast exposes it as a plain (Composer, Int) function callers can invoke directly.
     */
    internal val lambda_1: (Composer, Int) -> Unit =
        composableLambdaInstance(
            -829329401,
            false,
            @Composable {
                val squadGroupListItem = ComposePreviewUtils.createSquadGroupListItem()
                // The count of 10 is passed as a literal, and nothing here derives it from the
                // size of squadGroupList.
                AddNewParticipantsComposable(
                    state =
                    AddNewParticipantsState(
                        selectedParticipants = 10,
                        squadGroupList = squadGroupListItem,
                    ),
                    callbacks = AddNewParticipantsCallbacks(),
                )
            },
        ) as (Composer, Int) -> Unit
}

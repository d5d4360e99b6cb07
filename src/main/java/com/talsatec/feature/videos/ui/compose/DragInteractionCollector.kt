/*
 * Collects interaction events into a shared snapshot list and keeps only drag start and stop
 * events, so composables reading that list see each drag begin and end.
 */
package com.talsatec.feature.videos.ui.compose

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.snapshots.SnapshotStateList

import kotlinx.coroutines.flow.FlowCollector

internal class DragInteractionCollector(
    private val interactions: SnapshotStateList<Interaction>
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        // Any other interaction, including a drag cancel, matches no branch and is dropped.
        when (value) {
            is DragInteraction.Start -> interactions.add(value)
            is DragInteraction.Stop -> interactions.add(value)
        }
    }
}

/*
 * Shows a RatingState's single value as a one-item rating list and passes each new Int rating to
 * the caller without changing the state itself.
 */
package com.talsatec.feature.developmentreview.component

import androidx.compose.runtime.Composable
import com.talsatec.feature.developmentreview.compose.RatingComposable
import com.talsatec.feature.developmentreview.data.local.model.RatingResponseUI
import com.talsatec.feature.developmentreview.data.local.state.RatingState

@Composable
fun RatingStateComponent(state: RatingState, onValueChange: (Int) -> Unit) {
    RatingComposable(
        ratings = listOf(
            RatingResponseUI(
                value = state.value,
            ),
        ),
        onRatingValueChange = { onValueChange(it) },
    )
}

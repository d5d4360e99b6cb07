/*
 * Shows a full-screen grey backdrop with a centered spinning indicator while the given flag is
 * true, and draws nothing while it is false. The caller owns the MutableState and flips it to show
 * or hide the overlay; without an argument a new state set to true is used, so the spinner shows.
 */
package com.talsatec.views.common.compose.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.talsatec.views.common.KitmanColors
import com.talsatec.views.common.R

@Composable
fun CircularIndeterminateProgressBar(
    showProgress: MutableState<Boolean> = mutableStateOf(true),
) {
    // Reading value during composition subscribes this function to the state, so a change by the
    // caller recomposes it and adds or removes the overlay.
    if (showProgress.value) Column(
            Modifier
                .fillMaxSize()
                .background(KitmanColors.athlete_background_grey),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // No progress fraction is passed, so the indicator spins continuously instead of filling
        // toward a value.
        CircularProgressIndicator(
                modifier = Modifier.size(60.dp),
                color = colorResource(R.color.athlete_font_gray),
        )
    }
}

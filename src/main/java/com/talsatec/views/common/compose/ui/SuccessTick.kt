/*
 * Shows a white row holding a tick image that, while visible is true, grows and fades in from
 * nothing and then plays the motion back. The image's size and opacity follow one animated value
 * that starts at 0 and is pushed to 1 after the first composition.
 */
package com.talsatec.views.common.compose.ui

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.repeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.talsatec.views.common.R

@Composable
fun SuccessTick(visible: Boolean) {
    if (visible) {
        // The value is remembered only while the if block is in composition, so after visible goes
        // false and back to true the tick starts again from 0.
        var scale by remember { mutableStateOf(0f) }
        val animatedScale by animateFloatAsState(
            targetValue = scale,
            animationSpec = repeatable(
                repeatMode = RepeatMode.Reverse,
                iterations = 2,
                animation = tween(durationMillis = 800)
            )
        )

        // This runs after each successful composition and changes the target from 0 to 1, which
        // starts two 800 ms runs, the second reversed; later runs write the same 1 and do not
        // restart it.
        SideEffect {
            scale = 1f
        }

        Row(
            modifier = Modifier.background(Color.White),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // One animated value drives both scale and alpha, so at 0.5 the tick is half size and
            // half opaque.
            Image(
                painter = painterResource(id = R.drawable.ic_success_tick),
                contentDescription = "",
                modifier = Modifier
                    .scale(animatedScale)
                    .alpha(animatedScale)
                    .background(Color.White)
            )
        }
    }
}

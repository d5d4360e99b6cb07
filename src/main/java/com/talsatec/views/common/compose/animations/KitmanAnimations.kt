/*
 * Modifier that scales its content from zero to full size with a spring when it first enters
 * composition, storing each animated frame in remembered state that the graphics layer reads.
 */
package com.talsatec.views.common.compose.animations

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Applies a bounce in animation to the Modifier when the component view is loaded
 */
fun Modifier.expandBounceAnimation(): Modifier = composed {

    val scope = rememberCoroutineScope()
    val targetValue = remember { mutableStateOf(0f) }

    // Keyed on Unit, so the animation starts once per composition, not on recomposition.
    LaunchedEffect(key1 = Unit) {
        scope.launch {
            coroutineScope {
                launch {
                    // A damping ratio below 1 lets the scale overshoot past 1 slightly before
                    // settling.
                    animate(initialValue = 0f, targetValue = 1f, animationSpec = spring(
                        dampingRatio = 0.75f
                    )) { value, _ ->
                        targetValue.value = value
                    }
                }
            }
        }
    }

    this.graphicsLayer(
        scaleX = targetValue.value,
        scaleY = targetValue.value
    )
}

/*
 * Stores twenty-six values and a `$changed` Int so they can be used later. Invoking it with a
 * Composer and an Int calls videoTransportLambda26 with every field in declaration order, then
 * those two arguments, and returns that call's result.
 */
package com.talsatec.feature.videos.ui.compose

import androidx.compose.runtime.Composer

import com.talsatec.feature.videos.ui.model.VideoPlaybackSpeedType

import kotlin.jvm.functions.Function2

class VideoTransportComposableLambda26(
    val f0: Boolean,
    val f1: Boolean,
    val f2: String,
    val f3: String,
    val f4: Float,
    val f5: Float,
    val f6: Array<VideoPlaybackSpeedType>,
    val f7: Int,
    val f8: Boolean,
    val f9: Boolean,
    val f10: Boolean,
    val f11: Boolean,
    val f12: Boolean,
    val f13: () -> Unit,
    val f14: () -> Unit,
    val f15: () -> Unit,
    val f16: (Any) -> Unit,
    val f17: (Any) -> Unit,
    val f18: (Any) -> Unit,
    val f19: () -> Unit,
    val f20: (Any) -> Unit,
    val f21: (Any) -> Unit,
    val f22: (Any) -> Unit,
    val f23: (Any) -> Unit,
    val f24: Int,
    val f25: Int,
    val `$changed`: Int
) : Function2<Composer, Int, Any?> {
    /**
     * The argument order must match videoTransportLambda26's parameter list, because many fields
     * share a type and a swapped pair would still compile.
     */
    override fun invoke(p1: Composer, p2: Int): Any? =
        videoTransportLambda26(f0, f1, f2, f3, f4, f5, f6, f7, f8, f9, f10, f11, f12, f13, f14,
            f15, f16, f17, f18, f19, f20, f21, f22, f23, f24, f25, `$changed`, p1, p2)
}

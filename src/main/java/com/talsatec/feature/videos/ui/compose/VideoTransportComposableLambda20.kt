/*
 * Holds sixteen values and a `$changed` Int. Invoking it with a Composer and an Int passes all of
 * them to videoTransportLambda20 in field order, followed by those two arguments, and returns that
 * call's result.
 */
package com.talsatec.feature.videos.ui.compose

import androidx.compose.runtime.Composer

import kotlin.jvm.functions.Function2

class VideoTransportComposableLambda20(
    val f0: String,
    val f1: String,
    val f2: String,
    val f3: Boolean,
    val f4: Boolean,
    val f5: Boolean,
    val f6: Boolean,
    val f7: Boolean,
    val f8: () -> Unit,
    val f9: () -> Unit,
    val f10: () -> Unit,
    val f11: (Any) -> Unit,
    val f12: () -> Unit,
    val f13: (Any) -> Unit,
    val f14: (Any) -> Unit,
    val f15: Int,
    val `$changed`: Int
) : Function2<Composer, Int, Any?> {
    override fun invoke(p1: Composer, p2: Int): Any? =
        videoTransportLambda20(f0, f1, f2, f3, f4, f5, f6, f7, f8, f9, f10, f11, f12, f13, f14,
            f15, `$changed`, p1, p2)
}

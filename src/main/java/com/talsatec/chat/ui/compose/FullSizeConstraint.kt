/*
 * Links all four edges of a constrained composable to the matching parent edges, which centres it
 * on both axes inside a ConstraintLayout.
 */
package com.talsatec.chat.ui.compose

import androidx.constraintlayout.compose.ConstrainScope

internal object FullSizeConstraint : (ConstrainScope) -> Unit {
    override operator fun invoke(ref: ConstrainScope) {
        ref.start.linkTo(ref.parent.start)
        ref.end.linkTo(ref.parent.end)
        ref.top.linkTo(ref.parent.top)
        ref.bottom.linkTo(ref.parent.bottom)
    }
}

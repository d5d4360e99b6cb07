/*
 * Links only the top and bottom edges to the parent, which centres a composable vertically and
 * leaves its horizontal position unset.
 */
package com.talsatec.chat.ui.compose

import androidx.constraintlayout.compose.ConstrainScope

internal object TopBottomConstraint : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        ref.top.linkTo(ref.parent.top)
        ref.bottom.linkTo(ref.parent.bottom)
    }
}

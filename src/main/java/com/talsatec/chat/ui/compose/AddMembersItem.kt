/*
 * Draws a divider line above the add-members row. It passes the onAddMembers callback unchanged to
 * AddMembersComposable, and emits both inside one lazy-list item.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource

import com.talsatec.views.templateui.R

internal class AddMembersItem(
    private val onAddMembers: () -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        Divider(color = colorResource(id = R.color.neutral_300))

        AddMembersComposable(onAddMembers)
    }
}

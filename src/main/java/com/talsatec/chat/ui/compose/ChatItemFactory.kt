/*
 * Preview support: group names for single and multi selection previews, and a one-item list of
 * sample user position groups built by ComposePreviewUtils.
 */
package com.talsatec.chat.ui.compose

import com.talsatec.chat.data.local.UserPositionGroupItem
import com.talsatec.chat.utils.ComposePreviewUtils

const val PREVIEW_MULTI_SELECTION_GROUP = "Multi selection"
const val PREVIEW_SINGLE_SELECTION_GROUP = "Single selection"

object ChatItemFactory {
    fun stubUserPositionGroupItems(): List<UserPositionGroupItem> =
        listOf(ComposePreviewUtils.createUserPositionGroupItem())
}

/*
 * Renders the red delete-channel text row of a channel settings list. Tapping it only sets the
 * caller's showDeleteDialog state to true, so whatever observes that state decides what is shown.
 * Whether the row gets a top gap depends on data.exitChannelOptions.showExit.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talsatec.chat.R
import com.talsatec.chat.data.local.ConversationSettingComposableData
import com.talsatec.views.templateui.R as TemplateR

internal class DeleteChannelItem(
    private val data: ConversationSettingComposableData,
    private val showDeleteDialog: MutableState<Boolean>,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Without the exit item above, this item carries the section spacing itself.
        val shouldIncreaseTopPadding = !data.exitChannelOptions.showExit
        // Modifier order matters here. The top padding comes before background, so that gap stays
        // unpainted and cannot be tapped. Clickable comes before the inner padding, so the whole
        // white row reacts to taps. The font size reuses a dimension's number as sp, so a 16dp
        // dimension gives 16.sp.
        Text(
            text = stringResource(id = R.string.delete_channel),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = if (shouldIncreaseTopPadding) {
                        // For example, showExit false inserts the spacer height here, while
                        // showExit true gives 0.dp instead.
                        dimensionResource(id = R.dimen.channel_settings_spacer_height)
                    } else {
                        0.dp
                    },
                )
                .background(colorResource(id = TemplateR.color.white))
                .clickable {
                    showDeleteDialog.value = true
                }
                .padding(dimensionResource(id = R.dimen.chat_info_list_padding)),
            color = colorResource(id = TemplateR.color.red_100),
            fontSize = dimensionResource(id = R.dimen.chat_info_list_squad_member_font_size).value.sp,
        )
    }
}

/*
 * Renders the red exit-channel text row and a divider under it, both in one lazy-list item.
 * Tapping the row only sets the caller's showExitDialog state to true. Unlike the delete row, it
 * always applies the spacer as its top gap.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import com.talsatec.chat.R
import com.talsatec.views.templateui.R as TemplateR

internal class ExitChannelItem(
    private val showExitDialog: MutableState<Boolean>,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // The test tag is read from a string resource, so UI tests must resolve the same resource
        // to find this row. The top padding comes before background and clickable, which leaves
        // the spacer gap unpainted and not tappable.
        Text(
            text = stringResource(id = R.string.exit_channel),
            modifier = Modifier
                .testTag(stringResource(id = R.string.test_tag_exit_channel))
                .fillMaxWidth()
                .padding(top = dimensionResource(id = R.dimen.channel_settings_spacer_height))
                .background(colorResource(id = TemplateR.color.white))
                .clickable {
                    showExitDialog.value = true
                }
                .padding(dimensionResource(id = R.dimen.chat_info_list_padding)),
            color = colorResource(id = TemplateR.color.red_100),
            fontSize = dimensionResource(id = R.dimen.chat_info_list_squad_member_font_size).value.sp,
        )
        // Background comes before the horizontal padding, so the inset ends of the line are
        // painted white instead of showing the list behind it.
        Divider(
            modifier = Modifier
                .background(colorResource(id = TemplateR.color.white))
                .padding(horizontal = dimensionResource(id = R.dimen.chat_info_list_padding)),
            color = colorResource(id = TemplateR.color.neutral_300),
        )
    }
}

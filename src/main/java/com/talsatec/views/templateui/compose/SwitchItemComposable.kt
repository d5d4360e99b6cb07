/*
 * Draws one labelled toggle row: a title on the left and a Material Switch on the right, centred
 * vertically on a white background. The row keeps no state of its own. The caller passes in
 * checked and receives each toggle through onCheckedChange, then must pass the new value back for
 * the switch to move. Two previews render it inside KitmanTheme in the off and on states.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talsatec.views.common.R
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.common.testing.ExcludeFromJacocoGeneratedReport

/**
 * The defaults are checked true and a callback that does nothing, so a caller that passes neither
 * always shows a switch that stays on.
 */
@Composable
fun SwitchItemComposable(
    title: String,
    checked: Boolean = true,
    onCheckedChange: (Boolean) -> Unit = {}
) {
    // The title's weight(1f) takes all width the Switch leaves, which pins the switch to the right
    // edge. Its font size reuses a dimen's raw number as sp, so a 16dp dimen gives 16sp text.
    Row(
        modifier = Modifier
            .testTag(stringResource(id = R.string.test_tag_switch_item))
            .background(colorResource(id = R.color.white)),
        content = {
            Text(
                text = title,
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        horizontal = dimensionResource(R.dimen.padding_large),
                        vertical = 0.dp
                    ),
                color = colorResource(R.color.grey_300),
                fontSize = dimensionResource(R.dimen.new_channel_font_size).value.sp,
            )
            Switch(
                checked = checked,
                onCheckedChange = { onCheckedChange(it) },
                modifier = Modifier.padding(
                    start = 0.dp,
                    top = 0.dp,
                    end = dimensionResource(R.dimen.select_server_padding),
                    bottom = 0.dp
                )
            )
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    )
}

@ExcludeFromJacocoGeneratedReport
@Preview(name = "Unchecked", showBackground = true)
@Composable
private fun PreviewSwitchItemComposable(){
    KitmanTheme {
        // Passing checked false shows the off state, and toggling in the preview changes nothing
        // because the default callback ignores it.
        SwitchItemComposable(
            title = "Title",
            checked = false,
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview(name = "Checked", showBackground = true)
@Composable
private fun PreviewCheckedSwitchItemComposable(){
    KitmanTheme {
        // Leaving out checked falls back to the default true, so this preview shows the on state.
        SwitchItemComposable(
            title = "Title",
        )
    }
}

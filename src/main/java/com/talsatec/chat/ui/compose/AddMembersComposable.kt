/*
 * Draws a full-width row that calls onClick when tapped, with an add members label on the left and
 * a plus icon on the right. A preview shows it with a no-op click.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.talsatec.chat.R
import com.talsatec.views.common.testing.ExcludeFromJacocoGeneratedReport

@Composable
fun AddMembersComposable(
    onClick: () -> Unit
) {
    // The test tag comes first so tests find the whole row; padding sits inside clickable, so taps
    // on the padded edges also count.
    Row(
        modifier = Modifier
            .testTag(stringResource(id = R.string.test_tag_add_members))
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .background(color = colorResource(id = com.talsatec.views.templateui.R.color.white))
            .padding(dimensionResource(id = R.dimen.chat_info_list_padding)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.add_members),
            modifier = Modifier.weight(1f),
            fontSize = dimensionResource(R.dimen.chat_info_list_squad_member_font_size).value.sp
        )
        Icon(
            imageVector = Icons.Outlined.Add,
            contentDescription = null,
            tint = colorResource(id = com.talsatec.views.templateui.R.color.grey_300_50)
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true)
@Composable
private fun PreviewAddMembersComposable() {
    // The empty lambda lets the row render without any click action.
    AddMembersComposable {}
}

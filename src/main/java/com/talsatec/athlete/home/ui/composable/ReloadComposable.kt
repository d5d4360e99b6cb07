/*
 * Shows a tappable reload row, with a label and a right-pointing circle icon side by side and
 * centred vertically. The whole row calls onReloadClick. It keeps no state, so the caller decides
 * what a reload does. The row, the text and the icon each have their own test tag.
 */
package com.talsatec.athlete.home.ui.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.talsatec.athlete.home.R
import com.talsatec.athlete.common.R as AthleteCommonR
import com.talsatec.views.common.R as CommonR
import com.talsatec.views.templateui.R as TemplateUiR

/**
 * The no-op callback lets the row render in the IDE preview without a screen behind it.
 */
@Preview(showBackground = true)
@Composable
private fun ReloadComposablePreview() {
    ReloadComposable(
        onReloadClick = {}
    )
}

@Composable
fun ReloadComposable(onReloadClick: () -> Unit) {
    Row(
        modifier = Modifier
            .height(dimensionResource(id = R.dimen.reload_composable_height))
            .clickable(onClick = onReloadClick)
            .padding(horizontal = dimensionResource(id = R.dimen.reload_composable_padding_horizontal))
            .testTag(stringResource(R.string.reload_component_test_tag)),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.reload_composable_space_between)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(CommonR.string.reload),
            modifier = Modifier
                .testTag(stringResource(R.string.reload_text_test_tag)),
            color = colorResource(id = TemplateUiR.color.grey_200),
            fontWeight = FontWeight.SemiBold,
            fontSize = dimensionResource(R.dimen.home_reload_font_size).value.sp,
        )
        Icon(
            modifier = Modifier.testTag(stringResource(R.string.reload_icon_test_tag)),
            painter = painterResource(id = R.drawable.ic_circle_right),
            contentDescription = stringResource(AthleteCommonR.string.reload_cd)
        )
    }
}

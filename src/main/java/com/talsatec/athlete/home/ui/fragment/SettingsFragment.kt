package com.talsatec.athlete.home.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.talsatec.athlete.home.R
import com.talsatec.athlete.home.ui.composable.DividerComposable
import com.talsatec.athlete.home.ui.composable.SimpleClickableListItemComposable

@Composable
fun SettingsMainComponent(
    versionName: String,
    paddingValues: PaddingValues,
    showShareMedicalData: Boolean,
    showIntegrations: Boolean,
    onShareMedicalData: () -> Unit,
    onIntegrations: () -> Unit,
    onTermsAndPolicies: () -> Unit,
    onSignOut: () -> Unit
) {
    // SpaceBetween pushes the optional list to the top and the bottom block to the bottom edge.
    // Whatever height the list leaves free becomes the gap between them. paddingValues is applied
    // after the background, so the white fill still covers the padded area.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White)
            .padding(paddingValues)
            .testTag(stringResource(R.string.settings_main_component_test_tag)),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The spacer height is the header height minus the top bar height, so the first row
            // starts where the header ends rather than below the full header plus the bar already
            // covered by paddingValues. If settings_top_bar_height exceeds settings_header_height,
            // the result is negative.
            Spacer(
                modifier = Modifier.height(
                    dimensionResource(id = R.dimen.settings_header_height)
                            - dimensionResource(id = R.dimen.settings_top_bar_height)
                )
            )
            // A single divider separates the header gap from the optional rows. It is drawn only
            // when at least one row follows, so a screen with neither option shows no lone line.
            if (showShareMedicalData || showIntegrations) {
                DividerComposable()
            }
            // The share-medical-data row comes before integrations. When both flags are true, they
            // stack in that order under the shared divider.
            if (showShareMedicalData) {
                SimpleClickableListItemComposable(
                    text = stringResource(id = com.talsatec.athlete.common.R.string.share_medical_data),
                    textStyle = FontWeight.SemiBold,
                    textSize = R.dimen.settings_item_label_font_size,
                    color = com.talsatec.views.common.R.color.grey_300,
                    onClickLambda = onShareMedicalData
                )
            }
            if (showIntegrations) {
                SimpleClickableListItemComposable(
                    text = stringResource(id = com.talsatec.athlete.common.R.string.integrations),
                    textStyle = FontWeight.SemiBold,
                    textSize = R.dimen.settings_item_label_font_size,
                    color = com.talsatec.views.common.R.color.grey_300,
                    onClickLambda = onIntegrations
                )
            }
        }
        // The bottom block is always shown, whatever the two flags are. Sign-out and the version
        // line never depend on optional features.
        SettingsBottomSettingsComposable(
            versionName,
            onTermsAndPolicies,
            onSignOut
        )
    }
}

/**
 * Bottom block of the settings screen. It holds a row with the terms link on the left and the
 * version on the right, then a divider and the sign-out button.
 */
@Composable
fun SettingsBottomSettingsComposable(
    versionName: String,
    onTermsAndPolicies: () -> Unit,
    onSignOut: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(horizontal = dimensionResource(id = R.dimen.screen_padding_horizontal))
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The zero content padding and rectangle shape make the button's touch area match its
            // fixed height and text width, with no default inner inset.
            TextButton(
                onClick = { onTermsAndPolicies() },
                modifier = Modifier
                    .padding(vertical = dimensionResource(id = R.dimen.settings_t_and_c_padding_vertical))
                    .height(height = dimensionResource(id = R.dimen.settings_t_and_c_height))
                    .wrapContentWidth(),
                shape = RectangleShape,
                contentPadding = PaddingValues(
                    dimensionResource(id = R.dimen.padding_zero)
                )
            ) {
                Text(
                    text = stringResource(id = R.string.privacy_policy),
                    color = colorResource(id = R.color.white),
                    fontWeight = FontWeight.Light,
                    textAlign = TextAlign.Center,
                    fontSize = dimensionResource(id = R.dimen.font_size_h6).value.sp
                )
            }
            // versionName is inserted into the version format string, so the string resource must
            // keep a placeholder for it.
            Text(
                text = stringResource(id = com.talsatec.athlete.common.R.string.version, versionName),
                color = colorResource(id = com.talsatec.views.templateui.R.color.grey_100_10),
                fontSize = dimensionResource(id = R.dimen.version_font_size).value.sp
            )
        }
        DividerComposable()
        TextButton(
            onClick = { onSignOut() },
            modifier = Modifier
                .padding(vertical = dimensionResource(id = R.dimen.sign_out_padding_vertical))
                .height(height = dimensionResource(id = R.dimen.sign_out_btn_height))
                .wrapContentWidth(),
            shape = RectangleShape,
            contentPadding = PaddingValues(
                dimensionResource(id = R.dimen.padding_zero)
            )
        ) {
            // The sign-out label reuses the version font size, so changing version_font_size
            // resizes both texts.
            Text(
                text = stringResource(id = R.string.sign_out),
                color = colorResource(id = R.color.red),
                fontWeight = FontWeight.SemiBold,
                fontSize = dimensionResource(id = R.dimen.version_font_size).value.sp
            )
        }
    }
}

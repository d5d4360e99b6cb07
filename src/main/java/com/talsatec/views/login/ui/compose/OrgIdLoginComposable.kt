/*
 * Builds the organization ID step of a login screen in Jetpack Compose: a digits-only text field,
 * a continue button and a forgot-ID button. The ID state is hoisted, so the caller owns orgId and
 * receives edits through onOrgIdChange, and the field shows only what the caller passes back. The
 * keyboard Done action and the continue button both call onSubmit with the current orgId. The
 * forgot button calls onClickForgotOrgId instead. The public composables extend ColumnScope, so
 * they must be called inside a Column-like parent.
 */
package com.talsatec.views.login.ui.compose

import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.talsatec.views.login.R

/**
 * Sample organization ID that the preview passes as the field value.
 */
const val TEST_ORG_ID = "1"

/**
 * Shared by both button labels so that they render in the same font family.
 */
private val titleFontFamily = FontFamily.Default

/**
 * Renders the component inside LoginView with no-op callbacks, so typing in the preview never
 * changes the shown value, because orgId stays fixed at TEST_ORG_ID.
 */
@Composable
@Preview
fun PreviewOrgIdLoginComponent() =
    LoginView(title = "Athlete", serverTitle = "e3b4", onClickServerTitle = {}) {
        OrgIdLoginComponent(
            orgId = TEST_ORG_ID,
            onOrgIdChange = {},
            onSubmit = {},
            onClickForgotOrgId = {}
        )
    }

/**
 * Public entry point that forwards its four arguments unchanged and in the same order to
 * OrgIdLoginContent.
 */
@Composable
fun ColumnScope.OrgIdLoginComponent(
    orgId: String,
    onOrgIdChange: (String) -> Unit,
    onSubmit: (String) -> Unit,
    onClickForgotOrgId: () -> Unit
) {
    OrgIdLoginContent(orgId, onOrgIdChange, onSubmit, onClickForgotOrgId)
}

/**
 * Lays out the field, the continue button and the forgot button top to bottom. It wires the
 * field's Done action and the continue button to the same onSubmit(orgId) call.
 */
@Composable
fun ColumnScope.OrgIdLoginContent(
    orgId: String,
    onOrgIdChange: (String) -> Unit,
    onSubmit: (String) -> Unit,
    onClickForgotOrgId: () -> Unit
) {
    // weight(1f) makes this column take the height the parent column leaves free. Weight is only
    // available in ColumnScope, which is why these functions use that receiver.
    Column(
        modifier = Modifier
            .weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // org id field
        OrgIdFieldComposable(orgId, { onOrgIdChange(it) }, { onSubmit(orgId) })
        // Vertical gap between the field block and the continue button, taken from a dimension
        // resource.
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.org_id_padding_bottom)))

        // continue button
        Button(
            onClick = { onSubmit(orgId) },
            modifier = Modifier
                .width(dimensionResource(R.dimen.button_width))
                .height(dimensionResource(R.dimen.button_height)),
            colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(com.talsatec.views.common.R.color.blue_bg))
        ) {
            // White bold label drawn on the blue continue button.
            Text(
                text = stringResource(R.string.continue_label),
                color = Color.White,
                fontFamily = titleFontFamily,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
        }

        // Vertical gap that sets the forgot button apart from the continue button.
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.forgot_org_id_padding_top)))

        // forgot org id button
        Button(
            onClick = { onClickForgotOrgId() },
            modifier = Modifier
                .width(dimensionResource(R.dimen.button_width))
                .height(dimensionResource(R.dimen.button_height)),
            colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent)
        ) {
            // Same text style as the continue label. The button behind it is transparent, so only
            // this white text shows.
            Text(
                text = stringResource(R.string.forgot_organization_id),
                color = Color.White,
                fontFamily = titleFontFamily,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Draws the ID text field with a white divider under it. Edits are passed up only when they pass
 * the digit check, and submit runs when the keyboard's Done action fires.
 */
@Composable
private fun OrgIdFieldComposable(
    value: String,
    onValueChange: (String) -> Unit,
    submit: () -> Unit
) {
    // Fills the width minus horizontal padding and adds bottom padding below the divider. Children
    // are start-aligned, so the divider and the field share the left edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.text_field_horizontal_padding))
            .padding(bottom = dimensionResource(R.dimen.text_field_vertical_padding)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // text field, only digits are accepted
        TextField(
            value = value,
            onValueChange = {
                if (TextUtils.isDigitsOnly(it)) {
                    // This is reached only when every character is a digit. An edit such as
                    // pasting "12a" onto "12" is dropped whole, so the caller never sees it and
                    // the field keeps showing "12".
                    onValueChange(it)
                }
            },
            modifier = Modifier
                .testTag(stringResource(com.talsatec.views.common.R.string.test_tag_org_id_input)),
            label = { Text(stringResource(R.string.organization_id)) },
            leadingIcon = {
                Image(
                    modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.text_field_icon_padding)),
                    painter = painterResource(R.drawable.organization_icon),
                    contentDescription = stringResource(R.string.organization_icon_content_description)
                )
            },
            keyboardOptions = KeyboardOptions(
                autoCorrect = false,
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = { submit() }),
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(
                textColor = Color.White,
                cursorColor = Color.White,
                leadingIconColor = Color.White,
                focusedLabelColor = Color.White,
                unfocusedLabelColor = Color.White
            )
        )

        // divider
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.text_field_divider_height))
                .background(Color.White)
        )
    }
}

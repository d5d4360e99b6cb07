/*
 * Renders a login form inside a parent column: a username field, a masked password field, a
 * sign-in button and a clickable forgot-password text. The form keeps no state of its own. The
 * caller passes in the current username and password and gets every edit back through the change
 * callbacks, so the fields show only what the caller stores. The sign-in button and the password
 * field's keyboard Done action both call onSubmit with the two values from the latest composition.
 * Each field also sets up an autofill handler that sends filled text into the same change callback
 * as typed text.
 */
package com.talsatec.views.login.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.sp

import com.talsatec.views.common.compose.ui.AutoFillRequestHandler
import com.talsatec.views.common.compose.ui.connectNode
import com.talsatec.views.common.compose.ui.defaultFocusChangeAutoFill
import com.talsatec.views.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.views.login.R
import com.talsatec.views.common.R as CommonR

/**
 * Declared on ColumnScope because weight(1f) is only available inside a parent Column. The outer
 * column takes the height its unweighted siblings leave free, shared with any other weighted
 * siblings.
 */
@Composable
fun ColumnScope.KitmanLoginComponent(
    userNameValue: String,
    passwordValue: String,
    onUserNameValueChange: (String) -> Unit,
    onPasswordValueChange: (String) -> Unit,
    onSubmit: (String, String) -> Unit,
    onClickForgotPassword: () -> Unit
) {
    Column(
        modifier = Modifier.Companion
            .weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The username field sits above the password field, so its Next key action, which moves
        // focus down, lands on the password field.
        UserNameFieldComposable(
            value = userNameValue,
            onValueChange = { onUserNameValueChange(it) }
        )
        // submit reads the userNameValue and passwordValue captured in this composition, so
        // onSubmit gets the last values the caller fed back.
        PasswordFieldComposable(
            value = passwordValue,
            onValueChange = { onPasswordValueChange(it) },
            submit = { onSubmit(userNameValue, passwordValue) }
        )
        // This nested weighted column fills the height left below the two fields. The button and
        // the forgot-password text stack from its top after the configured top padding.
        Column(
            modifier = Modifier.Companion
                .weight(1f)
                .padding(top = dimensionResource(id = R.dimen.sign_in_button_top_padding)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Button(
                onClick = { onSubmit(userNameValue, passwordValue) },
                modifier = Modifier.Companion
                    .width(dimensionResource(id = R.dimen.button_width))
                    .height(dimensionResource(id = R.dimen.button_height)),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(id = CommonR.color.blue_bg)
                )
            ) {
                // The font size reads a dimension resource's raw number and uses it as sp; for
                // example, a 16dp dimension becomes 16sp, so the text follows the user's font
                // scale.
                Text(
                    stringResource(id = R.string.sign_in),
                    color = Color.Companion.White,
                    fontSize = dimensionResource(id = R.dimen.login_button_text_size).value.sp
                )
            }
            Text(
                text = stringResource(id = CommonR.string.forgot_password),
                modifier = Modifier.Companion
                    .padding(top = dimensionResource(id = R.dimen.forgot_password_text_top_padding))
                    .clickable(onClick = { onClickForgotPassword() }),
                color = Color.Companion.White,
                fontSize = dimensionResource(id = R.dimen.server_text_size).value.sp
            )
        }
    }
}

/**
 * Username input with a divider underneath. Every change, whether typed or filled by autofill,
 * goes out through onValueChange.
 */
@Composable
private fun UserNameFieldComposable(value: String, onValueChange: (String) -> Unit) {
    Column(
        modifier = Modifier.Companion
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(id = R.dimen.text_field_horizontal_padding))
            .padding(bottom = dimensionResource(id = R.dimen.text_field_vertical_padding)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Read here because the keyboard Next action runs outside composition, where
        // LocalFocusManager.current cannot be read.
        val focusManager = LocalFocusManager.current
        val autoFillHandler = AutoFillRequestHandler(
            autofillTypes = listOf(AutofillType.Username),
            onFill = { onValueChange(it) }
        )
        // The new value is always forwarded first. Only when it is empty, for example after the
        // last character is deleted, does the handler also get requestVerifyManual.
        TextField(
            value = value,
            onValueChange = { newValue ->
                onValueChange(newValue)
                if (newValue.isEmpty()) {
                    autoFillHandler.requestVerifyManual()
                }
            },
            modifier = Modifier.Companion
                .testTag(stringResource(id = CommonR.string.test_tag_user_name_field))
                .connectNode(autoFillHandler)
                .defaultFocusChangeAutoFill(autoFillHandler),
            label = { Text(text = stringResource(id = R.string.user_name)) },
            leadingIcon = { Text(text = stringResource(id = R.string.user_name)) },
            keyboardOptions = KeyboardOptions(autoCorrect = false, imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(
                onNext = { focusManager.moveFocus(FocusDirection.Down) }
            ),
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(
                textColor = Color.Companion.White,
                cursorColor = Color.Companion.White,
                leadingIconColor = Color.Companion.White,
                focusedLabelColor = Color.Companion.White,
                unfocusedLabelColor = Color.Companion.White
            )
        )
        // A white line of the configured divider height drawn directly under the field.
        TextFieldDivider()
    }
}

/**
 * Same layout as the username field, but the text is masked, the keyboard is a password keyboard,
 * and Done calls submit instead of moving focus.
 */
@Composable
private fun PasswordFieldComposable(
    value: String,
    onValueChange: (String) -> Unit,
    submit: () -> Unit
) {
    // Unlike the username column, which pads only its bottom, this column pads both top and
    // bottom.
    Column(
        modifier = Modifier.Companion
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(id = R.dimen.text_field_horizontal_padding),
                vertical = dimensionResource(id = R.dimen.text_field_vertical_padding)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val autoFillHandler = AutoFillRequestHandler(
            autofillTypes = listOf(AutofillType.Password),
            onFill = { onValueChange(it) }
        )
        // PasswordVisualTransformation masks only what is displayed; the value forwarded through
        // onValueChange is the plain string.
        TextField(
            value = value,
            onValueChange = { newValue ->
                onValueChange(newValue)
                if (newValue.isEmpty()) {
                    // As in the username field, the handler is asked to verify only once the field
                    // has been cleared.
                    autoFillHandler.requestVerifyManual()
                }
            },
            modifier = Modifier.Companion
                .testTag(stringResource(id = CommonR.string.test_tag_password_field))
                .connectNode(autoFillHandler)
                .defaultFocusChangeAutoFill(autoFillHandler),
            label = { Text(text = stringResource(id = R.string.password)) },
            leadingIcon = { Text(text = stringResource(id = R.string.password)) },
            keyboardOptions = KeyboardOptions(
                autoCorrect = false,
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = { submit() }),
            visualTransformation = PasswordVisualTransformation(),
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(
                textColor = Color.Companion.White,
                cursorColor = Color.Companion.White,
                leadingIconColor = Color.Companion.White,
                focusedLabelColor = Color.Companion.White,
                unfocusedLabelColor = Color.Companion.White
            )
        )
        TextFieldDivider()
    }
}

@Composable
private fun TextFieldDivider() {
    // The white color and the height are set through modifiers on the Divider.
    Divider(
        modifier = Modifier.Companion
            .fillMaxWidth()
            .height(height = dimensionResource(id = R.dimen.text_field_divider_height))
            .background(Color.Companion.White)
    )
}

/**
 * Preview only, excluded from coverage reports. The username and password live in remembered state
 * so the preview fields can be typed into.
 */
@Composable
@ExcludeFromJacocoGeneratedReport
private fun PreviewKitmanLoginComponent() {
    // Both values start as empty strings, so the preview opens with blank fields.
    var userName by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    // Wraps the form in LoginView with fixed preview titles. The submit and forgot-password
    // callbacks do nothing here.
    LoginView(
        title = "Athlete",
        serverTitle = "e3b4",
        onClickServerTitle = {},
        content = {
            KitmanLoginComponent(
                userNameValue = userName,
                passwordValue = password,
                onUserNameValueChange = { userName = it },
                onPasswordValueChange = { password = it },
                onSubmit = { _, _ -> },
                onClickForgotPassword = {},
            )
        }
    )
}

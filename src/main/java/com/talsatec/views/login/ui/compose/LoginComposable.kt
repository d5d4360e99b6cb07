/*
 * Draws the login screen in Compose: a black full-screen background with a decorative image at the
 * top, and either a spinner or a column of header, caller content and footer on top of it.
 * LoadingView and LoginView both draw through the same private background box, so the two states
 * share one backdrop. Inside LoginView the header has weight 1f, and LoginTypeSelection, when
 * passed as content, also has weight 1f. The two therefore split the height the footer leaves,
 * while the footer keeps its natural height at the bottom.
 */
package com.talsatec.views.login.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsatec.views.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.views.login.R

/**
 * Shows only a centered spinner over the shared background, with no header or footer, so nothing
 * on screen can be clicked while it is shown.
 */
@Composable
fun LoadingView() {
    LoginBackgroundBox {
        CircularProgressIndicator()
    }
}

/**
 * Being a ColumnScope extension, this can only be called inside a Column scope, such as
 * LoginView's content lambda, because the private content relies on Modifier.weight from that
 * scope.
 */
@Composable
fun ColumnScope.LoginTypeSelection(onClickKitmanLogin: () -> Unit, onClickOktaLogin: () -> Unit) {
    LoginTypeSelectionContent(onClickKitmanLogin, onClickOktaLogin)
}

/**
 * The content lambda receives ColumnScope so callers can give their children weights. The default
 * padding is zero on every side.
 */
@Composable
fun LoginView(
    title: String,
    serverTitle: String,
    onClickServerTitle: () -> Unit,
    paddingValues: PaddingValues = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
    content: @Composable ColumnScope.() -> Unit
) {
    LoginBackgroundBox {
        Column(
            modifier = Modifier.padding(paddingValues),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The order of these calls is the order on screen from top to bottom: header, caller
            // content, footer.
            LoginHeader(title)
            content()
            LoginFooter(serverTitle, onClickServerTitle)
        }
    }
}

@Composable
private fun LoginBackgroundBox(content: @Composable () -> Unit) {
    // The box fills the screen and centres its children, so the spinner or login column lands in
    // the middle unless a child sets its own alignment.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.Black),
        contentAlignment = Alignment.Center
    ) {
        // The image's own TopCenter alignment overrides the box's centre alignment. FillWidth
        // scales it to the screen width, and it keeps its aspect ratio.
        Image(
            painter = painterResource(R.drawable.background_design),
            contentDescription = stringResource(com.talsatec.views.common.R.string.background_design),
            modifier = Modifier.align(Alignment.TopCenter),
            contentScale = ContentScale.FillWidth
        )
        // Called after the image, so the content is drawn on top of the background design.
        content()
    }
}

@Composable
private fun ColumnScope.LoginHeader(title: String) {
    // Weight 1f gives this column a share of the leftover height. With the weighted selection
    // content it gets half, and the logo and title are centred in that half.
    Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.kitman_logo_login),
            contentDescription = stringResource(com.talsatec.views.common.R.string.kitman_labs_login_logo),
            modifier = Modifier.padding(vertical = dimensionResource(R.dimen.logo_vertical_padding))
        )
        // uppercase() is locale-invariant, so the preview's "Athlete" is shown as "ATHLETE" on
        // every device.
        Text(
            text = title.uppercase(),
            color = Color.White,
            fontSize = dimensionResource(R.dimen.title_text_size).value.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
private fun LoginFooter(serverTitle: String, onClickServerTitle: () -> Unit) {
    // Without a weight this column takes only its natural height and sits below any weighted
    // siblings.
    Column(
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.kitman_labs_footer),
            contentDescription = stringResource(com.talsatec.views.common.R.string.kitman_labs_footer)
        )
        Text(
            text = stringResource(com.talsatec.views.common.R.string.login_server_label).format(serverTitle),
            modifier = Modifier
                .padding(vertical = dimensionResource(R.dimen.server_text_vertical_padding))
                .clickable(onClick = onClickServerTitle),
            color = Color.White,
            fontSize = dimensionResource(R.dimen.server_text_size).value.sp,
            fontStyle = FontStyle.Italic
        )
    }
}

@Composable
private fun ColumnScope.LoginTypeSelectionContent(
    onClickKitmanLogin: () -> Unit,
    onClickOktaLogin: () -> Unit
) {
    // Top arrangement keeps the buttons just under the header, and the weighted space is left
    // empty below them.
    Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Both buttons use the same width and height resources, so they line up as a matching
        // pair.
        Button(
            onClick = onClickKitmanLogin,
            modifier = Modifier
                .width(dimensionResource(R.dimen.button_width))
                .height(dimensionResource(R.dimen.button_height)),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(com.talsatec.views.common.R.color.blue_bg)
            )
        ) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.kitman_labs_button),
                    contentDescription = stringResource(com.talsatec.views.common.R.string.kitman_labs_button)
                )
            }
        }
        // The padding puts vertical space between the divider text and each button.
        Text(
            text = stringResource(com.talsatec.views.common.R.string.or),
            modifier = Modifier.padding(vertical = dimensionResource(R.dimen.text_vertical_padding)),
            color = Color.White,
            fontSize = dimensionResource(R.dimen.or_text_size).value.sp
        )
        Button(
            onClick = onClickOktaLogin,
            modifier = Modifier
                .width(dimensionResource(R.dimen.button_width))
                .height(dimensionResource(R.dimen.button_height)),
            colors = ButtonDefaults.buttonColors(backgroundColor = Color.White)
        ) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.okta_button),
                    contentDescription = stringResource(com.talsatec.views.common.R.string.okta_button)
                )
            }
        }
    }
}

/**
 * Previews only render in the IDE, so they are kept out of the coverage report.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun PreviewLoadingView() {
    LoadingView()
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun PreviewLoginTypeSelection() {
    // This preview shows the selection screen as it appears inside LoginView, with the header and
    // the selection sharing the height equally.
    LoginView(
        title = "Athlete",
        serverTitle = "e3b4",
        onClickServerTitle = {},
        content = {
            LoginTypeSelection(
                onClickKitmanLogin = {},
                onClickOktaLogin = {}
            )
        }
    )
}

/*
 * Builds the Compose screens of a sharing flow: identity check with a code sent to a phone number,
 * team choice from a drop-down, and a review step with an agreement checkbox, plus snackbars and
 * empty or error views. Each public component wraps a stateless content composable in a Scaffold,
 * keeps the small UI state itself (typed code, chosen organisation, checkbox), and reports results
 * only through callbacks. Nothing here loads or sends data. The caller supplies lists, strings and
 * flags such as showError, and reacts to onSubmitClick, onNextClick and onReloadClick.
 * VerifyIdentityComponent expects the caller to clear showError once onErrorShown fires.
 */
package com.talsatec.feature.sharing.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.talsatec.data.common.model.sharing.SharingOrganisation
import com.talsatec.data.common.model.sharing.SharingOrganisationResponse
import com.talsatec.feature.sharing.R
import com.talsatec.feature.common.R as CommonR
import com.talsatec.views.common.R as ViewsCommonR
import com.talsatec.views.templateui.R as TemplateUiR
import com.talsatec.views.common.model.SnackbarType
import com.talsatec.views.templateui.compose.BottomBar
import com.talsatec.views.templateui.compose.ButtonContentType
import com.talsatec.views.templateui.compose.DropDownMenuComposable
import com.talsatec.views.templateui.compose.PrimaryButtonComponent
import com.talsatec.views.templateui.compose.SimpleCheckboxComposable
import com.talsatec.views.templateui.compose.SnackbarComposable
import com.talsatec.views.templateui.compose.TextFieldComposable
import com.talsatec.views.templateui.model.Choice

@Composable
fun VerifyIdentityComponent(
    showError: Boolean,
    playerPhoneNumber: String,
    onSendAnotherCodeClick: () -> Unit,
    onErrorShown: () -> Unit,
    onSubmitClick: (String) -> Unit,
) {
    // An empty playerPhoneNumber goes straight to NoNumberFound, so none of the snackbar state or
    // effects below are created in that case.
    if (playerPhoneNumber.isNotEmpty()) {
        // This host state is handed to rememberScaffoldState, so scaffoldState.snackbarHostState
        // and this variable are the same object. The snackbar composables passed scaffoldState
        // below therefore see the same host.
        val snackbarHostState = remember { SnackbarHostState() }
        val scaffoldState = rememberScaffoldState(snackbarHostState = snackbarHostState)
        // Local flag raised when the user asks for another code. It is checked before showError
        // both here and in the host content, so while it is true the error branch is neither
        // launched nor drawn.
        val showAnotherCodeSentSnackbar = remember { mutableStateOf(false) }

        if (showAnotherCodeSentSnackbar.value) {
            // Keyed on Unit, the effect starts when this branch enters composition and is
            // cancelled if the branch leaves. showSnackbar suspends until the snackbar times out
            // or is dismissed, and only then is the flag reset. That reset removes the branch, so
            // a later tap on send another code starts a fresh effect.
            LaunchedEffect(Unit) {
                snackbarHostState.showSnackbar(
                    message = "",
                    actionLabel = null,
                    duration = SnackbarDuration.Short,
                )
                // Resetting after the snackbar ends, not before, keeps the host content showing
                // AnotherCodeSentSnackbar for as long as the snackbar is up.
                showAnotherCodeSentSnackbar.value = false
            }
        } else if (showError) {
            // Same pattern for a wrong code: after the snackbar ends, onErrorShown tells the
            // caller to drop showError. While showError stays true the branch stays composed and
            // the effect does not run again. A second error shows only after showError goes false
            // and then true.
            LaunchedEffect(Unit) {
                snackbarHostState.showSnackbar(
                    message = "",
                    actionLabel = null,
                    duration = SnackbarDuration.Short,
                )
                onErrorShown()
            }
        }

        // The scaffold passes its own host state into the snackbarHost lambda, which here is the
        // same object as the outer snackbarHostState.
        Scaffold(
            scaffoldState = scaffoldState,
            snackbarHost = { snackbarHostState ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The host content ignores the snackbar data it receives and picks the visual
                    // from the same flags as the effects above. The flags, not the message text,
                    // decide which snackbar appears.
                    SnackbarHost(
                        hostState = snackbarHostState,
                        modifier = Modifier.align(Alignment.Center),
                    ) {
                        if (showAnotherCodeSentSnackbar.value) {
                            AnotherCodeSentSnackbar(scaffoldState)
                        } else if (showError) {
                            IncorrectCodeSnackbar(scaffoldState)
                        }
                    }
                }
            },
            content = { paddingValues ->
                Column(modifier = Modifier.padding(paddingValues)) {
                    // The resend callback notifies the caller first, then raises the local flag.
                    // On the next recomposition that flag launches the effect that shows the
                    // snackbar.
                    VerifyIdentityContent(playerPhoneNumber, {
                        onSendAnotherCodeClick()
                        showAnotherCodeSentSnackbar.value = true
                    }) { onSubmitClick(it) }
                }
            }
        )
    } else {
        NoNumberFound()
    }
}

@Composable
fun VerifyIdentityContent(
    playerPhoneNumber: String,
    onSendAnotherCodeClick: () -> Unit,
    onSubmitClick: (String) -> Unit,
) {
    // needed to disable submit button when security code has not been filled in
    val submitEnabled = remember { mutableStateOf(false) }
    // Both values use plain remember, so a configuration change clears the typed code and disables
    // submit again.
    val securityCode = remember { mutableStateOf("") }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = TemplateUiR.color.neutral_200)),
    ) {
        SectionTitle(title = stringResource(id = CommonR.string.verify_identity))
        Column(
            modifier = Modifier
                .background(Color.White)
                .padding(dimensionResource(id = R.dimen.verify_identity_column_padding)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The phone number fills the placeholder in the security code string resource.
            Text(
                text = stringResource(id = CommonR.string.security_code_text, playerPhoneNumber),
                modifier = Modifier.padding(vertical = dimensionResource(id = R.dimen.verify_identity_text_padding)),
                fontSize = dimensionResource(id = R.dimen.privacy_sharing_text_font_size).value.sp,
            )
            // Submit is enabled only for input of six or more characters, and shorter input resets
            // securityCode to an empty string. For example, typing 12345 leaves submit off, while
            // 123456 enables it and stores "123456".
            TextFieldComposable(
                label = stringResource(id = CommonR.string.enter_code),
                isEnabled = true,
                singleLine = true,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done,
                ),
                labelTextSize = dimensionResource(id = R.dimen.privacy_sharing_text_font_size).value.sp,
                onTextChange = {
                    submitEnabled.value = it.length >= 6
                    securityCode.value = if (submitEnabled.value) it else ""
                },
            )
            // Because of the rule above, whenever this button is enabled securityCode holds the
            // latest input of at least six characters.
            PrimaryButtonComponent(
                text = stringResource(id = CommonR.string.submit_code),
                buttonContentType = ButtonContentType.TEXT_ONLY,
                onClick = { onSubmitClick(securityCode.value) },
                enabled = submitEnabled.value,
                modifier = Modifier
                    .padding(vertical = dimensionResource(id = R.dimen.verify_identity_button_padding))
                    .fillMaxWidth(),
            )
            // Tapping this text calls the wrapper built in VerifyIdentityComponent, which also
            // triggers the resend snackbar.
            Text(
                text = stringResource(id = CommonR.string.send_another_code),
                modifier = Modifier.clickable { onSendAnotherCodeClick() },
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
}

@Composable
fun SelectOrgComponent(
    orgs: List<SharingOrganisation>,
    onReloadClick: () -> Unit,
    onBackClick: () -> Unit,
    onNextClick: (org: SharingOrganisation) -> Unit,
) {
    // The selection starts as null, so Next is disabled until a team is picked. SelectOrgContent
    // can set it back to null if a choice matches no organisation.
    val selectedOrg = remember { mutableStateOf<SharingOrganisation?>(null) }
    // On Next, the let guard means onNextClick runs only with a non-null organisation. Back is
    // always enabled and forwards directly.
    Scaffold(
        bottomBar = {
            BottomBar(
                nextEnabled =
                selectedOrg.value != null,
                backEnabled = true,
                onNextBtnPressed = {
                    selectedOrg.value?.let { onNextClick(it) }
                },
                onBackBtnPressed = onBackClick,
            )
        },
        content = { paddingValues ->
            Column(modifier = Modifier.padding(paddingValues)) {
                // With an empty list the drop-down is replaced by NoOrgsFound and its reload
                // button. Nothing can be selected then, so Next stays disabled.
                if (orgs.isNotEmpty()) {
                    SelectOrgContent(orgs) { org -> selectedOrg.value = org }
                } else {
                    NoOrgsFound(onReloadClick)
                }
            }
        }
    )
}

@Composable
fun SelectOrgContent(
    orgs: List<SharingOrganisation>,
    onValueChange: (org: SharingOrganisation?) -> Unit,
) {
    // Shows a drop-down of organisations and reports each pick through onValueChange. The
    // organisation itself is not stored here, only the index of the chosen row.
    Column(
        modifier = Modifier.background(colorResource(id = TemplateUiR.color.neutral_200)),
    ) {
        SectionTitle(title = stringResource(id = CommonR.string.choose_team))
        // selectedIndex of -1 means nothing is chosen yet. Each Choice carries the organisation id
        // as a string, and onItemSelected maps it back with find. For example, picking the second
        // row whose id is 2 gives value "2", finds that organisation and stores index 1. If two
        // organisations share an id, the first match is returned. The index is remembered without
        // a key, so it is kept if orgs changes.
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(dimensionResource(id = R.dimen.choose_team_surface_padding)),
            content = {
                val selectedIndex = remember { mutableStateOf(-1) }

                val choices = orgs.map { org ->
                    Choice(label = org.name, value = org.id.toString())
                }
                DropDownMenuComposable(
                    fieldName = stringResource(id = CommonR.string.team_to_share_with),
                    items = choices,
                    selectedItemIndex = selectedIndex.value,
                    enabled = true,
                    isError = false,
                    onDropDownClick = {},
                    onItemSelected = { choice, index ->
                        val selectedOrg = orgs.find { org -> org.id.toString() == choice.value }
                        onValueChange(selectedOrg)
                        selectedIndex.value = index
                    },
                    onDismissRequest = {},
                )
            }
        )
    }
}

@Composable
fun ReviewAndShareComponent(
    teamName: String,
    sharedDate: String,
    onBackClick: () -> Unit,
    onNextClick: () -> Unit,
) {
    // rememberSaveable keeps the agreement across configuration changes, unlike the remember state
    // on the other screens. Share is enabled only while it is true.
    val isChecked = rememberSaveable { mutableStateOf(false) }
    Scaffold(
        bottomBar = {
            BottomBar(
                nextEnabled = isChecked.value,
                backEnabled = true,
                onNextBtnPressed = onNextClick,
                onBackBtnPressed = onBackClick,
                nextText = stringResource(id = CommonR.string.share),
            )
        },
        content = { paddingValues ->
            Column(modifier = Modifier.padding(paddingValues)) {
                // The checkbox state is hoisted here. The content only displays isChecked and
                // writes changes back through onCheckBoxClick.
                ReviewAndShareContent(
                    teamName = teamName,
                    sharedDate = sharedDate,
                    isChecked = isChecked.value,
                    onCheckBoxClick = { isChecked.value = it }
                )
            }
        }
    )
}

@Composable
fun ReviewAndShareContent(
    teamName: String,
    isChecked: Boolean,
    sharedDate: String,
    onCheckBoxClick: (Boolean) -> Unit,
) {
    Column(
        modifier = Modifier.background(colorResource(id = TemplateUiR.color.neutral_200)),
    ) {
        // Section heading on the grey background, above the white summary block.
        SectionTitle(title = stringResource(id = CommonR.string.review_and_share))
        Column(
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()
                .padding(dimensionResource(id = R.dimen.review_and_share_column_padding)),
        ) {
            Text(
                text = stringResource(id = CommonR.string.medical_data_shared_with),
                modifier = Modifier.padding(vertical = dimensionResource(id = R.dimen.review_and_share_text_vertical_padding)),
                fontSize = dimensionResource(id = R.dimen.privacy_sharing_text_font_size).value.sp,
            )
            Text(
                text = teamName,
                modifier = Modifier.padding(top = dimensionResource(id = R.dimen.review_and_share_text_top_padding)),
                fontSize = dimensionResource(id = R.dimen.privacy_sharing_title_font_size).value.sp,
                fontWeight = FontWeight.Bold,
            )
            // sharedDate and a fixed literal are passed as the two format arguments of the
            // data_shared_for string.
            Text(
                text = stringResource(id = CommonR.string.data_shared_for, sharedDate, "3"),
                modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.review_and_share_text_bottom_padding)),
                fontSize = dimensionResource(id = R.dimen.privacy_sharing_text_font_size).value.sp,
            )
        }
        // The checkbox shows the isChecked passed in, so its tick changes only once
        // ReviewAndShareComponent updates its own state in response to onCheckBoxClick.
        SimpleCheckboxComposable(
            label = stringResource(id = CommonR.string.agree_to_share_medical_records),
            isChecked = isChecked,
            verticalAlignment = Alignment.CenterVertically,
            onCheckBoxStateChange = { onCheckBoxClick(it) },
        )
        Text(
            text = stringResource(id = CommonR.string.sharing_disclaimer),
            modifier = Modifier.padding(dimensionResource(id = R.dimen.review_and_share_column_padding)),
            fontSize = dimensionResource(id = R.dimen.privacy_sharing_disclaimer_font_size).value.sp,
        )
    }
}

/**
 * Success snackbar whose description fills teamName and then sharedDate into its string resource.
 * Apart from its preview, nothing in this document calls it.
 */
@Composable
fun SuccessSnackbar(
    teamName: String,
    sharedDate: String,
    scaffoldState: ScaffoldState,
) {
    SnackbarComposable(
        snackbarHostState = scaffoldState.snackbarHostState,
        snackbarType = SnackbarType.SUCCESS,
        title = stringResource(id = CommonR.string.medical_data_will_be_shared),
        description = stringResource(id = CommonR.string.medical_data_will_be_shared_with_team, teamName, sharedDate),
    )
}

/**
 * The default scaffold state creates an unrelated host, which the preview relies on.
 * VerifyIdentityComponent passes its real scaffoldState instead, so the snackbar uses the host
 * that is on screen.
 */
@Composable
fun AnotherCodeSentSnackbar(
    scaffoldState: ScaffoldState = rememberScaffoldState(),
) {
    SnackbarComposable(
        snackbarHostState = scaffoldState.snackbarHostState,
        snackbarType = SnackbarType.SUCCESS,
        title = stringResource(id = CommonR.string.another_code_sent),
    )
}

/**
 * Error-styled counterpart shown while showError is true; it follows the same default-parameter
 * rule as AnotherCodeSentSnackbar.
 */
@Composable
fun IncorrectCodeSnackbar(
    scaffoldState: ScaffoldState = rememberScaffoldState(),
) {
    SnackbarComposable(
        snackbarHostState = scaffoldState.snackbarHostState,
        snackbarType = SnackbarType.ERROR,
        title = stringResource(id = CommonR.string.incorrect_code_entered),
    )
}

/**
 * Static, centred message with no actions, shown when there is no phone number to send a code to.
 */
@Composable
fun NoNumberFound() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(dimensionResource(id = R.dimen.no_number_found_column_padding)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_phone_question_mark),
            contentDescription = stringResource(id = CommonR.string.no_number_found_cd),
            modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.no_number_found_image_bottom_padding)),
        )
        Text(
            text = stringResource(id = CommonR.string.no_number_found),
            modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.no_number_found_text_bottom_padding)),
            fontWeight = FontWeight.SemiBold,
        )
        Text(
            text = stringResource(id = CommonR.string.please_contact_admin_to_add_number),
            color = colorResource(id = TemplateUiR.color.grey_59),
        )
    }
}

/**
 * Generic full-screen error with a caller-supplied title and description. Its only action is the
 * reload button wired to onReloadClick.
 */
@Composable
fun ErrorView(
    title: String,
    description: String,
    onReloadClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(dimensionResource(id = R.dimen.error_view_column_padding)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            painter = painterResource(id = TemplateUiR.drawable.error_circle_rounded),
            contentDescription = stringResource(id = CommonR.string.error_icon_cd),
            modifier = Modifier.padding(
                bottom = dimensionResource(id = R.dimen.error_view_image_bottom_padding),
            ),
            tint = colorResource(id = TemplateUiR.color.grey_100),
        )
        Text(
            text = title,
            modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.error_view_text_bottom_padding)),
            fontSize = dimensionResource(id = R.dimen.error_view_title_text_size).value.sp,
            fontWeight = FontWeight.SemiBold,
        )
        Text(
            text = description,
            color = colorResource(id = TemplateUiR.color.grey_59),
            fontSize = dimensionResource(id = R.dimen.error_view_description_text_size).value.sp,
            textAlign = TextAlign.Center,
        )
        // Reuses the verify identity button padding dimension, so changing that dimension also
        // moves this button.
        PrimaryButtonComponent(
            text = stringResource(id = ViewsCommonR.string.reload),
            buttonContentType = ButtonContentType.TEXT_ONLY,
            onClick = onReloadClick,
            modifier = Modifier.padding(vertical = dimensionResource(id = R.dimen.verify_identity_button_padding)),
        )
    }
}

/**
 * Specialises ErrorView with fixed no-teams texts. onReloadClick is passed positionally as the
 * third argument.
 */
@Composable
fun NoOrgsFound(onReloadClick: () -> Unit) {
    ErrorView(
        title = stringResource(id = CommonR.string.no_teams_available),
        description = stringResource(id = CommonR.string.please_click_button_or_contact_admin),
        onReloadClick,
    )
}

/**
 * Shared bold heading used by every section in this file, sized and padded from the privacy
 * sharing dimensions.
 */
@Composable
private fun SectionTitle(title: String) {
    Text(
        text = title,
        modifier = Modifier.padding(dimensionResource(id = R.dimen.privacy_sharing_section_title_padding)),
        fontSize = dimensionResource(id = R.dimen.privacy_sharing_section_title_font_size).value.sp,
        fontWeight = FontWeight.Bold,
    )
}

@Preview
@Composable
private fun VerifyIdentityContentPreview() {
    // Preview with no-op callbacks, so neither submit nor resend does anything.
    VerifyIdentityContent(playerPhoneNumber = "3197", {}, {})
}

@Preview
@Composable
private fun SelectOrgContentPreview() {
    // The list is built through SharingOrganisationResponse and read back from its organisations
    // property.
    val organisations = SharingOrganisationResponse(
        listOf(
            SharingOrganisation("Philadelphia Eagles", 1),
            SharingOrganisation("Buffalo Bills", 2),
        ),
    ).organisations
    SelectOrgContent(orgs = organisations, {})
}

@Preview
@Composable
private fun ReviewAndShareContentPreview() {
    // isChecked is fixed to true, so the preview shows the checkbox ticked but cannot untick it.
    ReviewAndShareContent(
        teamName = "Philadelphia Eagles",
        isChecked = true,
        sharedDate = "Nov 14–16, 2022. Shared: 3 days",
    ) {}
}

@Preview
@Composable
private fun SuccessSnackbarPreview() {
    // Passes a freshly remembered scaffold state, so the snackbar binds to a host that no Scaffold
    // displays.
    SuccessSnackbar("Philadelphia Eagles", "Nov 14–16, 2022", scaffoldState = rememberScaffoldState())
}

@Preview
@Composable
private fun AnotherCodeSentSnackbarPreview() {
    // Uses the default scaffold state parameter.
    AnotherCodeSentSnackbar()
}

@Preview
@Composable
private fun NoNumberFoundPreview() {
    // NoNumberFound takes no parameters, so this preview matches the screen exactly.
    NoNumberFound()
}

@Preview
@Composable
private fun NoOrgsFoundPreview() {
    // Reload callback is a no-op lambda.
    NoOrgsFound {}
}

/*
 * Hosts a Compose playground screen that renders sample instances of the form template components
 * in a scrolling grid, so they can be tried out by hand. Hilt supplies a CountryHelper, which the
 * phone sample needs for its country list. onCreateView builds a ComposeView whose Scaffold holds
 * a fixed top bar, a two-item bottom bar and an adaptive grid. Each grid item builds its own
 * sample data and, where edits should stick, keeps it in remembered Compose state that the
 * template's change callback updates. onViewCreated then sets the activity's app bar back button
 * state, and newInstance creates the fragment.
 */
package com.talsatec.feature.forms.playground

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.talsatec.feature.common.utils.setAppBarBackButtonState
import com.talsatec.feature.forms.R
import com.talsatec.feature.forms.usecase.SingleChoiceData
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.templateui.*
import com.talsatec.views.templateui.CountryHelper
import com.talsatec.views.templateui.model.*

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import timber.log.Timber

@AndroidEntryPoint
class ExampleComponentFragment : Hilt_ExampleComponentFragment() {

    /**
     * Set by injection; reading it before the fragment attaches throws
     * UninitializedPropertyAccessException, so it is only used inside the composed content.
     */
    @Inject
    lateinit var countryHelper: CountryHelper

    /**
     * Returns a ComposeView instead of inflating a layout; it is built with requireContext, which
     * throws if the fragment is not attached.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // setContent stores the composable; it is composed once the view is attached to a
            // window and recomposed whenever a state read inside it changes.
            setContent {
                KitmanTheme {
                    // Scaffold lays out both bars and passes the content the padding needed to
                    // clear them. The top bar's zIndex of 1 draws it and its 4 dp shadow above the
                    // grid. The content uses GridCells.Adaptive(128.dp), which fits as many
                    // columns as allow at least 128 dp each; for example, a 360 dp wide screen
                    // gets 2 columns of 180 dp. The Scaffold padding becomes contentPadding, so
                    // the first and last rows can scroll clear of the bars.
                    Scaffold(
                        topBar = {
                            TopAppBar(
                                modifier = Modifier.zIndex(1f),
                                title = {
                                    Text(text = "Playground", style = MaterialTheme.typography.h5)
                                },
                                backgroundColor = Color.White,
                                elevation = 4.dp
                            )
                        },
                        bottomBar = {
                            BottomNavigation(elevation = 4.dp) {
                                // Selection is fixed: this item is always shown as selected and
                                // both click handlers do nothing, so tapping never changes it.
                                BottomNavigationItem(
                                    selected = true,
                                    onClick = { },
                                    icon = {
                                        Icon(
                                            painter = painterResource(id = R.drawable.test_icon),
                                            contentDescription = "somthing"
                                        )
                                    },
                                )
                                // Always unselected; its icon is the menu_settings drawable.
                                BottomNavigationItem(
                                    selected = false,
                                    onClick = { },
                                    icon = {
                                        Icon(
                                            painter = painterResource(id = R.drawable.menu_settings),
                                            contentDescription = "somthing"
                                        )
                                    }
                                )
                            }
                        },
                        content = { padding ->
                            LazyVerticalGrid(
                                GridCells.Adaptive(128.dp),
                                contentPadding = padding,
                                modifier = Modifier.fillMaxSize()
                            ) {
                                /** Add your examples to this list */
                                item {
                                    // phoneData is rebuilt on every recomposition, calling
                                    // getCountryList each time, but remember keeps only the first
                                    // instance, so later values come only from the callback. It
                                    // starts with EMPTY_COUNTRY and an empty string as the last
                                    // argument.
                                    val phoneData = PhoneTemplateData(
                                        countryHelper.getCountryList(),
                                        CountryHelper.EMPTY_COUNTRY,
                                        ""
                                    )
                                    // This state is remembered, so edits survive when the item
                                    // recomposes.
                                    val templateMutableData = remember { mutableStateOf(phoneData) }

                                    // The template reports each change as a whole new
                                    // PhoneTemplateData; writing it into the state triggers
                                    // recomposition with the new value.
                                    PhoneTemplate(
                                        modifier = Modifier.padding(8.dp),
                                        templateData = templateMutableData.value,
                                        onElementChanged = { templateData ->
                                            templateMutableData.value = templateData
                                        }
                                    )
                                }
                                item {
                                    // Starts with the text "Some Value" under the Email format
                                    // config.
                                    val textInputData = TextInputData("Some Value", FormatConfig.Email)

                                    // Also remembered, so typed text is kept when the item
                                    // recomposes.
                                    val textState = remember { mutableStateOf(textInputData) }
                                    // Each change logs at info level, then copies the stored data
                                    // with only the text replaced, so the Email format config is
                                    // kept.
                                    TextInputTemplate(
                                        modifier = Modifier.padding(8.dp),
                                        inputData = textState.value,
                                        onTextChanged = {
                                            Timber.i("TEEEEEEEEEEST")
                                            val value = textState.value
                                            val copy = value.copy(text = it)
                                            textState.value = copy
                                        },
                                        isReadOnly = false
                                    )
                                }

                                // Bounds for the counter sample, passed to INT as 10, 1 and 1 in
                                // that order.
                                item {
                                    val MAX_VALUE = 10
                                    val MIN_VALUE = 1
                                    val STEP_VALUE = 1

                                    // The starting quantity of 3 is read only when inputData is
                                    // built below.
                                    var setValue = 3

                                    val inputData = InputCounterData(INT(MAX_VALUE, MIN_VALUE, STEP_VALUE), setValue)
                                    // remember keeps the first InputCounterData, so inputData
                                    // built on later recompositions is ignored.
                                    val stateData = remember { mutableStateOf(inputData) }
                                    // onNumberChange copies only quantity from the reported data
                                    // onto the stored state, so the INT bounds stay as first set
                                    // whatever the callback carries.
                                    InputCounterTemplate(
                                        modifier = Modifier.padding(8.dp),
                                        inputData = stateData.value,
                                        onNumberChange = {
                                            stateData.value = stateData.value.copy(quantity = it.quantity)
                                        }
                                    )
                                }
                                item {
                                    // Choices come from TestUtilities, with no value selected
                                    // (null).
                                    val singleChoiceData = SingleChoiceData(TestUtilities.getChoicesForTest(), null)

                                    val stateSingleChoiceData = remember { mutableStateOf(singleChoiceData) }

                                    // The whole reported SingleChoiceData replaces the state;
                                    // isSystemInDarkTheme follows the device's current night mode
                                    // setting.
                                    SingleChoiceDialogTemplate(
                                        modifier = Modifier.padding(8.dp),
                                        singleChoiceData = stateSingleChoiceData.value,
                                        onElementChanged = { singleChoiceData ->
                                            stateSingleChoiceData.value = singleChoiceData
                                        },
                                        isDarkTheme = isSystemInDarkTheme()
                                    )
                                }

                                item {
                                    val ACCEPTED_TYPES_BLANK = emptyList<String>()
                                    // Signature capture is enabled, the field is not required, the
                                    // size is 1234, and acceptedTypes is an empty list.
                                    val inputData = AttachmentData(
                                        title = "My title",
                                        description = "I am a Description",
                                        enableSignature = true,
                                        required = false,
                                        size = 1234L,
                                        acceptedTypes = ACCEPTED_TYPES_BLANK
                                    )
                                    // The state is created anew in each composition, and both
                                    // callbacks below do nothing, so the template always shows
                                    // inputData as built here.
                                    val stateData = mutableStateOf(inputData)

                                    AttachmentTemplate(
                                        modifier = Modifier.padding(8.dp),
                                        stateData.value,
                                        onAttachmentChanged = {},
                                        onAttachmentDeleted = {}
                                    )
                                }

                                item {
                                    // A fixed sample of a signed-in user; the dark-theme flag is
                                    // passed both inside the data and as a separate argument.
                                    val authenticatedData = AuthenticatedData(
                                        userFirstName = "Alex",
                                        userInitial = "A",
                                        signedTime = "Just now",
                                        isDarkTheme = isSystemInDarkTheme()
                                    )
                                    val state = mutableStateOf(authenticatedData)

                                    // onSignInClicked does nothing, and the state is never
                                    // written, so this sample is display only.
                                    AuthenticatedTemplate(
                                        modifier = Modifier.padding(8.dp),
                                        authenticatedData = state.value,
                                        isDarkTheme = isSystemInDarkTheme(),
                                        onSignInClicked = {}
                                    )
                                }
                                item {
                                    // trimIndent strips the common leading indentation and the
                                    // blank first and last lines of the raw string, leaving two
                                    // paragraphs split by a single newline.
                                    val label = LabelData(
                                        content = """
                                            It is always necessary to refer to the specific product manual supplied with that particular piece of equipment or apparatus. If this manual is missing, contact the Product Manufacturer or his/her agent for a replacement immediately. It is the responsibility of the Product Manufacturer or his/her agent to supply the specific manual.
                                            The end user of the product, and/ or the user responsible for use and/ or maintenance of the product must take full responsibility and liability for any failure to recognise the particular dangers or hazards that may arise when handling or using the product. The information provided in this manual does not and is not intended to alter or add to the user’s responsibilities or liabilities.
                                        """.trimIndent(),
                                        isDarkTheme = isSystemInDarkTheme(),
                                        textColor = HerseyColor.TemplateUIHeader
                                    )
                                    // Display only: LabelTemplate is given no change callback.
                                    LabelTemplate(
                                        modifier = Modifier.padding(8.dp),
                                        labelData = label
                                    )
                                }
                                item {
                                    // Uses the same test choices as the single-choice sample, with
                                    // the choice valued "2" preselected if the list holds one;
                                    // config is null.
                                    val multiSelectTemplateData = MultiSelectData(
                                        choices = TestUtilities.getChoicesForTest(),
                                        selectedValues = listOf("2"),
                                        config = null
                                    )
                                    val multiSelectTemplateDataState = remember { mutableStateOf(multiSelectTemplateData) }

                                    // Each reported MultiSelectData replaces the remembered state,
                                    // so selections persist across recompositions.
                                    MultiSelectDialogTemplate(
                                        modifier = Modifier.padding(8.dp),
                                        multiSelectData = multiSelectTemplateDataState.value,
                                        onElementChanged = {
                                            multiSelectTemplateDataState.value = it
                                        },
                                        isDarkTheme = likeDark()
                                    )
                                }
                                item {
                                    // A date-only sample with all date and time millis values
                                    // null, shown at FormatSize.Small.
                                    val dateTimeData = DateTimeData.Date(
                                        dateMillis = null,
                                        previewDateMillis = null,
                                        previewTimeMillis = null,
                                        timeMillis = null,
                                        displaySize = FormatSize.Small
                                    )
                                    val dateTimeDataState = mutableStateOf(dateTimeData)

                                    // showDialog is remembered, so the open or closed flag
                                    // survives recomposition; clicking the field sets it to true
                                    // and dismissing sets it to false.
                                    var showDialog = remember {
                                        mutableStateOf(false)
                                    }
                                    if (showDialog.value) {
                                        // Shown only while showDialog is true; it receives
                                        // dateTimeData directly, and its positive and negative
                                        // handlers do nothing, so the field's data is never
                                        // updated from the dialog.
                                        DateTimeDialog(
                                            state = dateTimeData,
                                            onDismiss = {
                                                showDialog.value = false
                                            },
                                            onPositiveClick = {},
                                            onNegativeClick = {}
                                        )
                                    }

                                    // Clicking the field opens the dialog by setting showDialog;
                                    // the field reads dateTimeDataState, which nothing writes.
                                    DateTimeTemplate(
                                        onFieldClicked = {
                                            showDialog.value = true
                                        },
                                        modifier = Modifier.padding(8.dp),
                                        templateData = dateTimeDataState.value
                                    )
                                }
                                // Renders another signed-in sample built from the same values as
                                // the earlier one.
                                item {
                                    val authenticatedData = AuthenticatedData(
                                        userFirstName = "Alex",
                                        userInitial = "A",
                                        signedTime = "Just now",
                                        isDarkTheme = isSystemInDarkTheme()
                                    )
                                    val state = mutableStateOf(authenticatedData)

                                    AuthenticatedTemplate(
                                        modifier = Modifier.padding(8.dp),
                                        authenticatedData = state.value,
                                        isDarkTheme = isSystemInDarkTheme(),
                                        onSignInClicked = {}
                                    )

                                }
                            }
                        }
                    )
                }
            }
        }

    /**
     * The super call runs first, then true is passed to setAppBarBackButtonState on the hosting
     * activity; requireActivity throws IllegalStateException if the fragment has no activity.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().setAppBarBackButtonState(true)
    }

    companion object {
        /**
         * Creates the fragment with no arguments bundle, since all of its sample data is built
         * inside the composition.
         */
        fun newInstance(): ExampleComponentFragment {
            return ExampleComponentFragment()
        }
    }
}

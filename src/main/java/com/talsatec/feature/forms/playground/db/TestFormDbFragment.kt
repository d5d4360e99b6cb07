/*
 * Shows a list of tagged rows taken from the view model's LiveData, with controls to delete one
 * row, delete all rows, or add a row typed into a text field. Data moves one way: the view model's
 * LiveData feeds the list through observeAsState, and each user action calls back into the view
 * model with onAddRow, onDeleteRow or onDeleteAll. The list redraws only when that LiveData emits
 * a new value. The Enter key, the keyboard Done action and the Submit button all go through
 * submitValue, which decides whether the text reaches the view model. After the view is built,
 * onViewCreated turns on the app bar back button.
 */
package com.talsatec.feature.forms.playground.db

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import com.talsatec.feature.common.utils.setAppBarBackButtonState
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.templateui.R
import dagger.hilt.android.AndroidEntryPoint
import com.talsatec.feature.common.R as CommonR

/**
 * Hilt needs both this annotation and the generated Hilt_TestFormDbFragment base class to inject
 * this fragment; removing either one breaks injection.
 */
@AndroidEntryPoint
class TestFormDbFragment : Hilt_TestFormDbFragment() {
    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes
     * and is shared by the composables and submitValue.
     */
    val viewModel: TestFormDbViewModel by viewModels()

    @Suppress("CyclomaticComplexMethod", "MaxLineLength", "LongMethod")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // No XML layout is inflated; the whole screen is a single ComposeView whose content is set
        // here.
        return ComposeView(requireContext()).apply {
            setContent {
                KitmanTheme {

                    // observeAsState gives null until the LiveData holds a value, so the first
                    // composition can see no rows at all.
                    val formRows = viewModel.formRowsLiveData.observeAsState()

                    LazyColumn(
                        modifier = Modifier
                            .padding(horizontal = dimensionResource(id = R.dimen.list_margin)),
                        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.list_spacing_default))
                    ) {
                        item {
                            Text(
                                stringResource(CommonR.string.form_tags),
                                fontSize = dimensionResource(id = R.dimen.text_title_size).value.sp,
                                modifier = Modifier
                                    .padding(bottom = dimensionResource(id = R.dimen.list_spacing_reduced))
                            )
                        }
                        val rows = formRows.value
                        // A null list and an empty list both go to the "no data" branch, so that
                        // message can show briefly before the first value arrives.
                        if (!rows.isNullOrEmpty()) {
                            // No key is given, so LazyColumn tracks these items by position.
                            items(rows) { item ->
                                Divider(
                                    modifier = Modifier.padding(
                                        bottom = dimensionResource(id = R.dimen.list_spacing_default)
                                    )
                                )
                                Row(
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.Top
                                ) {
                                    // A row with tag 3 and value "abc" reads "[3] abc"; the text
                                    // takes 80% of the row width and leaves the rest for the
                                    // delete button.
                                    Text(
                                        text = "[${item.tag}] ${item.value}",
                                        modifier = Modifier.fillMaxWidth(
                                            fraction = TEXT_ROW_WIDTH_RATIO
                                        )
                                    )
                                    // Only the row's tag goes to the view model, so the view model
                                    // must find the row to delete by its tag.
                                    Button(
                                        onClick = { viewModel.onDeleteRow(item.tag) },
                                        colors = ButtonDefaults.buttonColors(
                                            backgroundColor = Color.Red,
                                            contentColor = Color.White,
                                        ),
                                    ) {
                                        Icon(
                                            painter = painterResource(
                                                id = R.drawable.ic_delete
                                            ),
                                            contentDescription = null
                                        )
                                    }
                                }
                            }
                        } else {
                            // This message shares its item with a thick divider, so the empty
                            // state is set apart from the header in the same way as the add
                            // section below.
                            item {
                                ThickDivider()
                                Text(text = stringResource(id = CommonR.string.no_data))
                            }
                        }

                        item {
                            ThickDivider()
                            Text(
                                text = stringResource(id = CommonR.string.add_a_row),
                                modifier = Modifier
                                    .padding(bottom = dimensionResource(id = R.dimen.list_spacing_default)),
                                fontSize = dimensionResource(id = R.dimen.text_title_size).value.sp
                            )
                            // The text is held with remember, not rememberSaveable, so it is lost
                            // on rotation and can be lost when LazyColumn disposes this item after
                            // it scrolls out of view.
                            val textValue = remember { mutableStateOf("") }

                            // The controller can be null when no software keyboard is available,
                            // which is why each hide call uses a safe call.
                            val keyboardController =
                                LocalSoftwareKeyboardController.current

                            OutlinedTextField(
                                value = textValue.value,
                                onValueChange = { textValue.value = it },
                                modifier = Modifier
                                    .onKeyEvent { keyEvent ->
                                        if (keyEvent.nativeKeyEvent.keyCode == KeyEvent.KEYCODE_ENTER) {
                                            keyboardController?.hide()
                                            // The field takes whatever submitValue returns: an
                                            // empty string after a successful add, or the
                                            // unchanged text after a warning.
                                            textValue.value =
                                                submitValue(textValue.value)
                                            // Returning true consumes the key event, so the field
                                            // does not also handle the Enter key.
                                            true
                                        } else {
                                            // Any other key returns false, so normal typing still
                                            // reaches the text field.
                                            false
                                        }
                                    }
                                    .padding(
                                        bottom = dimensionResource(
                                            id = R.dimen.list_spacing_default
                                        )
                                    ),
                                placeholder = { Text("Placeholder") },
                                singleLine = true,
                                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                                keyboardActions = KeyboardActions(onDone = {
                                    keyboardController?.hide()
                                    textValue.value =
                                        submitValue(textValue.value)
                                })
                            )
                            // The Submit button follows the same path as Enter and Done: hide the
                            // keyboard, then put submitValue's result back into the field.
                            Button(
                                onClick = {
                                    keyboardController?.hide()
                                    textValue.value = submitValue(textValue.value)
                                }
                            ) {
                                Text(text = stringResource(id = CommonR.string.submit))
                            }

                            ThickDivider()

                            // One tap calls onDeleteAll at once, with no confirmation step.
                            Button(
                                onClick = { viewModel.onDeleteAll() },
                                colors = ButtonDefaults.buttonColors(
                                    backgroundColor = Color.Red,
                                    contentColor = Color.White,
                                ),
                            ) {
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_delete),
                                    contentDescription = null
                                )
                                Text(
                                    text = stringResource(id = CommonR.string.delete_all),
                                    modifier = Modifier
                                        .padding(horizontal = dimensionResource(R.dimen.list_margin))
                                )
                            }

                            // The spacer adds bottom padding so the last button is not flush with
                            // the bottom edge of the list.
                            Spacer(modifier = Modifier
                                .padding(bottom = dimensionResource(id = R.dimen.list_margin)))
                        }
                    }
                }
            }
        }
    }

    // Adds a non-blank value as a row and clears the input; otherwise warns and keeps the input.
    private fun submitValue(value: String): String {
        // The return inside let leaves submitValue itself, because let is inline. For example, "
        // " is blank and falls through to the toast and comes back unchanged, while " a " is added
        // as typed, with its spaces kept.
        value.takeIf { it.isNotBlank() }?.let { nonBlankValue ->
            viewModel.onAddRow(nonBlankValue)
            return ""
        }
        // A blank entry never reaches the view model; the user sees only this short toast.
        Toast.makeText(
            requireContext(),
            getString(CommonR.string.test_form_row_data_entry_warning),
            Toast.LENGTH_SHORT
        ).show()
        return value
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after the view exists so that the activity's app bar shows a back button while
        // this screen is open.
        requireActivity().setAppBarBackButtonState(true)
    }

    @Composable
    private fun ThickDivider() {
        Divider(
            thickness = dimensionResource(id = R.dimen.thick_divider_width),
            modifier = Modifier.padding(vertical = dimensionResource(id = R.dimen.list_spacing_default)),
        )
    }

    companion object {
        /**
         * This is the share of the row width given to a row's text in the list; it must stay
         * between 0 and 1 for fillMaxWidth.
         */
        private const val TEXT_ROW_WIDTH_RATIO = 0.8F
        /**
         * The factory takes no arguments and sets no arguments bundle, so the fragment depends
         * only on its view model for its data.
         */
        fun newInstance() = TestFormDbFragment()
    }
}

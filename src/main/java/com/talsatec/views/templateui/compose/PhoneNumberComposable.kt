/*
 * Builds a phone number input from a country button with a dropdown list of countries and a
 * digits-only number field, with an optional title row above and a required-field warning below.
 * The chosen country and the typed number live in local Compose state, seeded from the parameters
 * through findInitialCountry. Each country pick and each accepted keystroke updates that state
 * first, then calls the shared report lambda, which sends the current phone code, number and
 * country name to both callbacks. The measured size of the input row goes back to the title label
 * through the shared size state.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.sp
import com.talsatec.views.templateui.CountryHelper
import com.talsatec.views.templateui.R
import com.talsatec.views.templateui.compose.PhoneNumberFieldValues.ROUNDED_SHAPE_PERCENT
import com.talsatec.views.templateui.model.Country

/**
 * The country first shown: the one named selectedCountry, else the one whose ISO code is
 * defaultCountry, else the one whose phone code is countryCode; null when none matches.
 */
fun findInitialCountry(
    countries: List<Country>,
    selectedCountry: String?,
    defaultCountry: String?,
    countryCode: String?,
): Country? =
    countries.firstOrNull { selectedCountry != null && it.name == selectedCountry }
        ?: countries.firstOrNull { defaultCountry != null && it.countryCode.equals(defaultCountry, ignoreCase = true) }
        ?: countries.firstOrNull { countryCode != null && it.phoneCode == countryCode }

/**
 * Phone number field: a country button (flag and phone code) opening a list of countries, and a
 * number field. Every change reports (phone code, number, country name) to onValueChange (and
 * openMediaList when given); a part not chosen yet is null.
 *
 * Callers name the same things differently: the title (title, label), the edit switch
 * (isEditEnabled, and isReadOnly, which turns it off) and the change callback (onValueChange,
 * openMediaList). isPhoneNumber picks the phone keyboard; isTablet narrows the number field less.
 */
@Composable
fun PhoneNumberComposable(
    title: String = "",
    label: String? = null,
    countryList: List<Country> = emptyList(),
    isTablet: Boolean = false,
    countryCode: String? = null,
    phoneNumberValue: String? = null,
    selectedCountry: String? = null,
    defaultCountry: String? = null,
    showTitleText: Boolean = true,
    isDeletable: Boolean = false,
    showInvalidState: Boolean = false,
    isEditEnabled: Boolean = true,
    isOptional: Boolean = false,
    isPhoneNumber: Boolean = true,
    isReadOnly: Boolean = false,
    onDeleteClicked: () -> Unit = {},
    openMediaList: ((String?, String?, String?) -> Unit)? = null,
    onValueChange: (countryCode: String?, phoneNumber: String?, country: String?) -> Unit = { _, _, _ -> },
) {
    // isReadOnly overrides isEditEnabled. For example, isEditEnabled = true with isReadOnly = true
    // gives false, which disables the country button and the text field and marks the label
    // read-only.
    val editable = isEditEnabled && !isReadOnly
    // This state is keyed on the four inputs. When the caller passes a new list or a new
    // selection, the user's local pick is discarded and findInitialCountry runs again. Between
    // such changes, picks made in the dropdown last across recompositions.
    var country by remember(countryList, selectedCountry, defaultCountry, countryCode) {
        // Example: with selectedCountry = null and defaultCountry = "us", a country whose
        // countryCode is "US" matches, because that test ignores case. The phoneCode test compares
        // exactly.
        mutableStateOf(findInitialCountry(countryList, selectedCountry, defaultCountry, countryCode))
    }
    // This resets to the caller's value whenever phoneNumberValue changes. A null value becomes an
    // empty string, so the field always has text to show.
    var number by remember(phoneNumberValue) { mutableStateOf(phoneNumberValue.orEmpty()) }
    // Uses rememberSaveable, so an open dropdown stays open across a configuration change, unlike
    // the plain remember state above.
    var expanded by rememberSaveable { mutableStateOf(false) }
    // Holds the measured size of the input row. It is IntSize.Zero until the first layout pass,
    // and ComponentLabelSizeable receives it.
    var size by remember { mutableStateOf(IntSize.Zero) }
    // Reads country and number at call time, so callers must assign the new state before invoking
    // it. An empty number is reported as null. For example, deleting the last digit sends
    // (phoneCode, null, name), and with no country chosen the code and name are null too.
    val report = {
        val phone = number.ifEmpty { null }
        onValueChange(country?.phoneCode, phone, country?.name)
        openMediaList?.invoke(country?.phoneCode, phone, country?.name)
    }

    Column {
        if (showTitleText) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // label takes precedence over title when both are given. title defaults to an
                // empty string.
                ComponentLabelSizeable(
                    title = label ?: title,
                    isReadOnly = !editable,
                    isOptional = isOptional,
                    size = size,
                )
                if (isDeletable) {
                    DeleteButtonComposable(onDeleteClicked = onDeleteClicked)
                }
            }
        }
        // onSizeChanged stores the row's size after layout, which recomposes the title row with
        // the new measurement. The first frame the label sees is zero.
        Row(
            modifier = Modifier.onSizeChanged { size = it },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box {
                // A fixed-size country button. It is clickable only when editable, so a read-only
                // field never opens the menu.
                Row(
                    modifier = Modifier
                        .size(
                            width = dimensionResource(R.dimen.phone_number_button_width),
                            height = dimensionResource(R.dimen.phone_number_button_height),
                        )
                        .background(colorResource(R.color.neutral_200), RoundedCornerShape(ROUNDED_SHAPE_PERCENT))
                        .clickable(enabled = editable) { expanded = true }
                        .padding(dimensionResource(R.dimen.phone_number_padding_values)),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Shows the flag emoji built from the country's ISO code, followed by its
                    // phone code, and stays empty until a country is chosen. Weight 1f gives the
                    // text the space the arrow icon leaves.
                    Text(
                        text = country?.let { CountryHelper.localeToEmoji(it.countryCode) + " " + it.phoneCode }.orEmpty(),
                        modifier = Modifier.weight(1f),
                        color = colorResource(R.color.grey_300),
                        fontSize = dimensionResource(R.dimen.phone_number_input_country_text_size).value.sp,
                    )
                    Icon(
                        imageVector = Icons.Filled.KeyboardArrowDown,
                        contentDescription = stringResource(R.string.flag_and_country),
                        tint = colorResource(R.color.grey_300),
                    )
                }
                // The menu is anchored to the Box around the button, twice the button's width,
                // with a height taken from resources. Dismissing it only closes it and reports
                // nothing.
                DropdownMenu(
                    expanded = expanded,
                    onDismissRequest = { expanded = false },
                    modifier = Modifier
                        .background(Color.White)
                        .size(
                            width = dimensionResource(R.dimen.phone_number_button_width) * 2,
                            height = dimensionResource(R.dimen.searchable_dropdown_menu_max_height),
                        ),
                ) {
                    // The current pick is found with ==. A click assigns country, closes the menu,
                    // then reports, in that order, so report sees the new country.
                    countryList.forEach { item ->
                        DropDownMenuItemComposable(
                            text = CountryHelper.localeToEmoji(item.countryCode) + " " + item.name + " " + item.phoneCode,
                            selected = item == country,
                            onClick = {
                                country = item
                                expanded = false
                                report()
                            },
                        )
                    }
                }
            }
            // Off tablets, the field's width fraction comes from a dimension resource. On tablets
            // the fraction is null. The red border appears together with the warning below.
            CustomOutlinedTextFieldComposable(
                inputValue = number,
                singleLine = true,
                enabled = editable,
                maxLines = 1,
                readOnly = !editable,
                inputBorderColor = if (showInvalidState) colorResource(R.color.red_200) else Color.Transparent,
                keyboardOptions = KeyboardOptions(
                    keyboardType = if (isPhoneNumber) KeyboardType.Phone else KeyboardType.Number,
                    imeAction = ImeAction.Next,
                ),
                fraction = if (isTablet) null else dimensionResource(R.dimen.phone_number_input_width_percentage).value,
                borderShape = RoundedCornerShape(ROUNDED_SHAPE_PERCENT),
                onValueChange = { input ->
                    if (input.all { it.isDigit() }) {
                        // Input containing any non-digit is dropped whole and the old number
                        // stays. Typing "12a" after "12" keeps "12", and pasting "+1 555" is
                        // rejected. An empty string passes, because all() is true for no
                        // characters.
                        number = input
                        // Reports after the assignment, so the callbacks see the new digits.
                        report()
                    }
                },
            )
        }
        // The warning appears under the input row, matching the red border chosen for the text
        // field.
        if (showInvalidState) {
            FieldRequiredWarning()
        }
    }
}

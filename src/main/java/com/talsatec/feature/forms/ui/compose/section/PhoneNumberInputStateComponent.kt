/*
 * Renders a phone number field, seeding the country code, number and country from the state's
 * value, with the country list and tablet flag taken from the section. Each edit is rebuilt into a
 * PhoneNumberState.Data and reported through sectionData.onValueChange with true as the third
 * argument, unlike the multi-choice paths, which pass false.
 */
package com.talsatec.feature.forms.ui.compose.section

import androidx.compose.runtime.Composable

import com.talsatec.feature.forms.ui.model.section.BaseState
import com.talsatec.feature.forms.ui.model.section.SectionData
import com.talsatec.feature.forms.ui.model.section.states.PhoneNumberState
import com.talsatec.views.templateui.compose.PhoneNumberComposable

@Composable
fun PhoneNumberStateComponent(
    sectionData: SectionData,
    state: PhoneNumberState,
    showTitleText: Boolean = true,
    isDeletable: Boolean = false,
    onDeleteClicked: () -> Unit = {}
) {
    PhoneNumberComposable(
        title = state.title ?: "",
        countryList = sectionData.countryList,
        isTablet = sectionData.isTablet,
        countryCode = state.value?.countryCodeNumber,
        phoneNumberValue = state.value?.phoneNumber,
        selectedCountry = state.value?.countryName,
        defaultCountry = state.displayInfo.defaultCountryCode,
        showTitleText = showTitleText,
        isDeletable = isDeletable,
        showInvalidState = state.validation == BaseState.Validation.INVALID,
        isEditEnabled = true,
        isOptional = state.isOptional,
        onDeleteClicked = onDeleteClicked
    ) { countryCode, phoneNumber, country ->
        val dataValue = PhoneNumberState.Data(countryCode, phoneNumber, country)
        // A partial entry clears the value: code "44" with a null number sends null. The country
        // name may be null and the Data is still sent.
        sectionData.onValueChange(
            state.tag,
            if (dataValue.countryCodeNumber == null || dataValue.phoneNumber == null) null else dataValue,
            true
        )
    }
}

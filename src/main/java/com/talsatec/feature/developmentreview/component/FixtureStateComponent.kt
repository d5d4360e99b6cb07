/*
 * Renders a labelled dropdown for choosing a fixture from a FixtureState. The choices come from
 * the state's displayInfo, and the entry whose value equals state.value is marked as selected.
 * Picking an entry reports only that choice's value string through onValueChange, so the caller
 * must store it back into the state. Two previews show an empty selection and a preset one.
 */
package com.talsatec.feature.developmentreview.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.developmentreview.R
import com.talsatec.feature.developmentreview.compose.utils.ComposePreviewUtils
import com.talsatec.feature.developmentreview.data.local.state.FixtureState
import com.talsatec.views.templateui.compose.DropDownMenuComposable

@Composable
fun FixtureStateComponent(
    state: FixtureState,
    onValueChange: (String) -> Unit,
) {
    // The selected index comes from indexOfFirst. It is -1 when no choice's value equals
    // state.value, as with the empty string in the unselected preview. The index that
    // onItemSelected passes in is ignored, and only the choice's value is forwarded.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Label
        Text(
            text = stringResource(com.talsatec.feature.common.R.string.label_select_fixture),
            modifier = Modifier
                .testTag(stringResource(R.string.test_tag_header_description))
                .padding(bottom = dimensionResource(R.dimen.header_title_vertical_padding)),
            color = colorResource(com.talsatec.views.templateui.R.color.grey_300),
            fontSize = dimensionResource(R.dimen.development_review_font_field_description).value.sp
        )

        // Drop down menu
        DropDownMenuComposable(
            choices = state.displayInfo.choices,
            selectedIndex = state.displayInfo.choices.indexOfFirst { it.value == state.value },
            onItemSelected = { choice, _ -> onValueChange(choice.value) },
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true, showSystemUi = false)
@Composable
private fun PreviewFixtureStateComponentUnselected() {
    // Sample state: nothing is selected
    var selectedValue by remember { mutableStateOf("") }

    // Create fixture state
    val fixtureState = ComposePreviewUtils.createFixtureState(selectedValue)

    // selectedValue lives in remembered state, so choosing an item updates it and triggers
    // recomposition. createFixtureState then rebuilds the state with the new selection, which
    // makes this preview interactive.
    FixtureStateComponent(
        state = fixtureState,
        onValueChange = { selectedValue = it }
    )
}

@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true, showSystemUi = false)
@Composable
private fun PreviewFixtureStateComponentSelected() {
    // Sample state: some value is selected
    val fixtureState = ComposePreviewUtils.createFixtureState(ComposePreviewUtils.FIXTURE_CHOICE)

    // onValueChange does nothing here, so the preset FIXTURE_CHOICE selection stays fixed whatever
    // is picked.
    FixtureStateComponent(
        state = fixtureState,
        onValueChange = {},
    )
}

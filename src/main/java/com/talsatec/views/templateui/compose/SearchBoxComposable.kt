/*
 * Renders a single-line search field inside a full-width surface, with its state owned by the
 * caller. The displayed text always comes from searchQuery, each keystroke goes out through
 * onTextChange, and the keyboard's search action reports the query through onSearchClick. Flags
 * move the search icon between the leading and trailing slot, drop the elevation and swap the
 * focused indicator colour.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Surface
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

import com.talsatec.views.templateui.R

private const val DEFAULT_ROUNDED_CORNER_PERCENT = 20

/**
 * Callers must feed the value passed to onTextChange back in as searchQuery, or typed characters
 * never appear, because the field shows only searchQuery. The search action also sends this
 * searchQuery. cornerRounding is a percentage given to RoundedCornerShape, so the default 20
 * rounds each corner by 20% of the field's shorter side.
 */
@Composable
fun SearchBox(
    searchQuery: String,
    showTrailingSearchIcon: Boolean = false,
    showElevation: Boolean = true,
    showFocusedColor: Boolean = false,
    cornerRounding: Int = DEFAULT_ROUNDED_CORNER_PERCENT,
    onSearchClick: (String) -> Unit = {},
    onTextChange: (String) -> Unit
) {
    // With showElevation false the elevation becomes 0.dp, so no shadow separates the box from the
    // content below it; otherwise it uses the top app bar elevation.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.grey_100)),
        elevation = if (showElevation) AppBarDefaults.TopAppBarElevation else 0.dp
    ) {
        // The test tag comes from a string resource, so UI tests must find the field with that
        // same resource string.
        OutlinedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(id = R.dimen.phone_number_input_text_padding))
                .testTag(stringResource(id = R.string.search_box_test_tag)),
            value = searchQuery,
            onValueChange = {
                onTextChange(it)
            },
            leadingIcon = if (!showTrailingSearchIcon) {
                {
                    // This icon is shown at the start only when showTrailingSearchIcon is false,
                    // so for either flag value exactly one of the two slots holds the search icon.
                    Icon(
                        Icons.Filled.Search,
                        stringResource(id = R.string.content_description_recurrence_search),
                        tint = colorResource(id = R.color.grey_600)
                    )
                }
            } else {
                null
            },
            trailingIcon = if (showTrailingSearchIcon) {
                {
                    // This is the same icon and description as the leading one, moved to the end
                    // of the field when showTrailingSearchIcon is true.
                    Icon(
                        Icons.Filled.Search,
                        stringResource(id = R.string.content_description_recurrence_search),
                        tint = colorResource(id = R.color.grey_600)
                    )
                }
            } else {
                null
            },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = {
                onSearchClick(searchQuery)
            }),
            singleLine = true,
            shape = RoundedCornerShape(cornerRounding),
            colors = TextFieldDefaults.textFieldColors(
                textColor = Color.Black,
                backgroundColor = Color.White,
                cursorColor = Color.Black,
                focusedIndicatorColor = if (showFocusedColor) {
                    // Only the focused indicator changes with showFocusedColor; every other colour
                    // is fixed, with black text and cursor on a white background.
                    colorResource(
                        id = R.color.blue_100
                    )
                } else {
                    // The default focus colour follows the theme's primary colour at
                    // ContentAlpha.high, so it changes with whatever theme wraps the box.
                    MaterialTheme.colors.primary.copy(
                        alpha = ContentAlpha.high
                    )
                }
            )
        )
    }
}

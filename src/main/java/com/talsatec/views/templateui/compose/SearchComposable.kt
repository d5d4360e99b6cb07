/*
 * Renders a single-line search field whose query text is owned by the caller, while the cursor and
 * selection are kept here in saveable state. Each edit stores the new selection locally and
 * reports the new text through onTextChange, so the field shows whatever text the caller passes
 * back on the next recomposition. The trailing button first empties the query and only calls
 * onCloseClicked once the query is already empty. The keyboard's search action just hides the
 * keyboard. Two previews render the field inside the app theme.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Clear
import androidx.compose.material.icons.outlined.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.templateui.R
import com.talsatec.views.templateui.saver.TextRangeSaver as textRangeSaver
import com.talsatec.views.templateui.testing.ExcludeFromJacocoGeneratedReport

/**
 * Pass requester when the caller needs to move focus into the field, for example when a search bar
 * opens.
 */
@Composable
fun SearchComposable(
    modifier: Modifier = Modifier,
    text: String,
    hint: String,
    requester: FocusRequester = FocusRequester(),
    onTextChange: (String) -> Unit,
    onCloseClicked: () -> Unit,
) {
    // The controller can be null, which is why hiding it below uses a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Only the selection is kept here, and the saver lets it survive recreation. The initial value
    // is computed once, placing a collapsed caret after the last character: for "abc" this is
    // TextRange(3). Later changes to text from the caller do not reset it.
    var textRange by rememberSaveable(stateSaver = textRangeSaver) {
        mutableStateOf(TextRange(text.length))
    }

    // The value is rebuilt from the caller's text and the stored range on every recomposition, so
    // the caret stays where the user put it. In onValueChange the selection is stored before the
    // text is reported, so both are current on the next recomposition.
    TextField(
        value = TextFieldValue(text, textRange),
        onValueChange = {
            textRange = it.selection
            onTextChange(it.text)
        },
        modifier = modifier
            .testTag(stringResource(R.string.test_tag_search_appbar))
            .fillMaxWidth()
            .focusRequester(requester),
        placeholder = {
            Text(
                text = hint,
                modifier = Modifier
                    .testTag(stringResource(R.string.test_tag_search_appbar_hint)),
                color = colorResource(id = R.color.grey_100_10),
            )
        },
        leadingIcon = {
            Icon(
                imageVector = Icons.Outlined.Search,
                contentDescription = null,
                tint = colorResource(
                    id = R.color.grey_100_10,
                ),
            )
        },
        trailingIcon = {
            IconButton(
                onClick = remember(text, onTextChange, onCloseClicked) {
                    {
                        // Clear the query first; close only when it is already empty
                        if (text.isNotEmpty()) {
                            // The field only empties once the caller passes "" back as text. For a
                            // query of "kotlin", the first tap clears it and a second tap closes.
                            onTextChange("")
                        } else {
                            // This branch is reached only when the query is already empty.
                            onCloseClicked()
                        }
                    }
                },
                modifier = Modifier
                    .testTag(stringResource(R.string.test_tag_search_appbar_clear_icon_button)),
            ) {
                // The icon has no content description. Tests locate the surrounding button by its
                // test tag instead.
                Icon(
                    imageVector = Icons.Outlined.Clear,
                    contentDescription = null,
                    tint = colorResource(
                        id = R.color.grey_100_10,
                    ),
                )
            }
        },
        singleLine = true,
        keyboardActions = KeyboardActions(
            onSearch = {
                keyboardController?.hide()
            },
        ),
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Search,
        ),
        shape = RoundedCornerShape(0.dp),
        colors = TextFieldDefaults.textFieldColors(
            textColor = colorResource(id = R.color.grey_300),
            backgroundColor = colorResource(id = R.color.white),
            cursorColor = colorResource(id = R.color.grey_300),
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
        ),
    )
}

/**
 * Both previews pass non-empty text, so the placeholder hint is not visible. They differ only in
 * the hint string.
 */
@Preview(showBackground = true)
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewSearchAppBarComposableHint() {
    // The theme wrapper supplies the theme the field renders in.
    KitmanTheme {
        SearchComposable(
            text = "Search for a topic ...",
            onTextChange = {},
            onCloseClicked = {},
            hint = "Search ViewsUI ...",
        )
    }
}

@Preview(showBackground = true)
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewSearchAppBarComposableSearch() {
    // This uses the same setup as the first preview, with a different hint.
    KitmanTheme {
        SearchComposable(
            text = "Search for a topic ...",
            onTextChange = {},
            onCloseClicked = {},
            hint = "Example Search",
        )
    }
}

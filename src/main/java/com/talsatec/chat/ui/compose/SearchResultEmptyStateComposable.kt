/*
 * Renders the empty state for a search with no matches: a full-size white column that runs
 * caller-supplied content first, then a bold no-results line and a plain no-match line, both grey
 * and centred. Two previews show it with a start-aligned heading in the slot and with an empty
 * slot.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.views.templateui.R

/**
 * The content lambda runs in ColumnScope before the two messages, so callers can put a heading
 * above them; the default empty lambda leaves only the messages.
 */
@Composable
fun SearchResultEmptyStateComposable(
    content: @Composable ColumnScope.() -> Unit = {},
) {
    // Background is applied before fillMaxSize and padding, so the white fills the whole area
    // while the shared list padding insets the content from the top and sides; the test tag lets
    // UI tests find this column.
    Column(
        modifier =
            Modifier
                .background(color = colorResource(R.color.white))
                .fillMaxSize()
                .padding(top = dimensionResource(com.talsatec.chat.R.dimen.squad_list_padding))
                .padding(horizontal = dimensionResource(com.talsatec.chat.R.dimen.squad_list_padding))
                .testTag(stringResource(com.talsatec.chat.R.string.test_tag_search_result_empty_state_parent)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        content()
        // The dimension is read as Dp and its number reused as sp, so for example 16dp becomes
        // 16sp; both messages share this size, and only this one is bold.
        Text(
            text = stringResource(com.talsatec.chat.R.string.no_results),
            color = colorResource(R.color.grey_300),
            fontSize = dimensionResource(com.talsatec.chat.R.dimen.chat_squad_member_title_font_size).value.sp,
            fontWeight = FontWeight.Bold,
        )
        Text(
            text = stringResource(com.talsatec.chat.R.string.no_match_found),
            color = colorResource(R.color.grey_300),
            fontSize = dimensionResource(com.talsatec.chat.R.dimen.chat_squad_member_title_font_size).value.sp,
        )
    }
}

/**
 * Preview heading uses fillMaxWidth with TextAlign.Start, so it sits at the left even though the
 * column centres its children horizontally.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF, widthDp = 1000)
private fun SearchResultEmptyStateComposableTitleAtLeftPreview() {
    SearchResultEmptyStateComposable(
        content = {
            Text(
                text = "Search",
                color = colorResource(R.color.grey_300),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
                modifier = Modifier.fillMaxWidth().padding(bottom = dimensionResource(R.dimen.padding_8dp))
            )
        }
    )
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF, widthDp = 1000)
private fun SearchResultEmptyStateComposableNoTitlePreview() {
    // With an empty slot only the two messages render, centred at the top.
    SearchResultEmptyStateComposable(
        content = {
            //Intentionally blank
        }
    )
}

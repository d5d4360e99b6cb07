/*
 * Renders a vertical list of rating entries, each drawn by the template UI rating component, with
 * an optional add button at the bottom. RatingWithCommentComposable keeps no state of its own. It
 * reports value, comment, delete and add actions through callbacks, keyed by entry index, so a
 * change only appears once the caller updates the list it passes back in. RatingComposable is a
 * read-only wrapper that hides comments and the add button.
 */
package com.talsatec.feature.developmentreview.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.developmentreview.data.local.model.RatingResponseUI
import com.talsatec.views.templateui.R
import com.talsatec.views.templateui.compose.ButtonContentType
import com.talsatec.views.templateui.compose.SubtleButtonComposable

private const val BLANK = ""
/**
 * Passed as the selected index when an entry has no value yet.
 */
private const val NO_INDEX = -1

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
private fun PreviewRatingComposableWithComment() {
    // Remembered so the list survives recomposition, and a snapshot state list so adding, removing
    // or replacing entries triggers recomposition.
    val ratings = remember {
        mutableStateListOf(RatingResponseUI())
    }
    // The callbacks replace entries with copies instead of mutating them, so each edit is a list
    // change that the state list observes.
    RatingWithCommentComposable(
        ratings = ratings,
        showAddButton = true,
        editable = true,
        onCommentChange = { index, comment ->
            ratings[index] = ratings[index].copy(comment = comment)
        },
        onValueChange = { index, value ->
            ratings[index] = ratings[index].copy(value = value)
        },
        onAddClick = {
            ratings.add(RatingResponseUI())
        },
        onDeleteClick = {
            ratings.remove(ratings[it])
        },
    )
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
private fun PreviewRatingComposableWithoutComment() {
    RatingWithCommentComposable(
        ratings = listOf(),
        showAddButton = false,
        editable = false,
        onCommentChange = { _, _ -> },
        onValueChange = { _, _ -> },
        onAddClick = { },
        onDeleteClick = { },
    )
}

@Composable
fun RatingComposable(
    ratings: List<RatingResponseUI>,
    onRatingValueChange: (progress: Int) -> Unit,
) {
    // Only the new value is forwarded, and the entry index is dropped. Comment edits go nowhere,
    // since editable is false here.
    RatingWithCommentComposable(
        ratings = ratings,
        showAddButton = false,
        editable = false,
        onCommentChange = { _, _ -> },
        onValueChange = { _, value -> onRatingValueChange.invoke(value) },
    )
}

/**
 * A null ratings list renders no entries, leaving at most the add button.
 */
@Composable
fun RatingWithCommentComposable(
    ratings: List<RatingResponseUI>?,
    showAddButton: Boolean,
    editable: Boolean,
    onCommentChange: (index: Int, comment: String) -> Unit = { _, _ -> },
    onValueChange: (index: Int, progress: Int) -> Unit = { _, _ -> },
    onAddClick: () -> Unit = { },
    onDeleteClick: (index: Int) -> Unit = { },
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ratings?.forEachIndexed { index, rating ->
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The entry at index 0 gets no delete button, so deletions from this UI never
                // target the first entry.
                if (index > 0) {
                    // The text is blank because the button is icon-only.
                    SubtleButtonComposable(
                        text = BLANK,
                        buttonContentType = ButtonContentType.DESTRUCT_ICON_ONLY,
                        modifier = Modifier.align(Alignment.End),
                        onClick = { onDeleteClick.invoke(index) },
                        testTag = stringResource(R.string.test_tag_delete_button),
                    )
                }
                // Fully qualified because this file declares its own RatingComposable with the
                // same name.
                com.talsatec.views.templateui.compose.RatingComposable(
                    selectedIndex = rating.value ?: NO_INDEX,
                    showComment = editable,
                    comment = rating.comment,
                    onCommentChange = { comment -> onCommentChange.invoke(index, comment) },
                    onRatingValueChange = { value -> onValueChange.invoke(index, value) },
                )
            }
        }
        // Add button
        if (showAddButton) {
            // Shown after every entry, so a new entry appears directly above it.
            SubtleButtonComposable(
                text = stringResource(com.talsatec.feature.common.R.string.add),
                buttonContentType = ButtonContentType.ADD_ICON,
                onClick = { onAddClick.invoke() },
            )
        }
    }
}

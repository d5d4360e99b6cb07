/*
 * Shows a list of forms in one of four states read from a FormListState: a loading spinner, an
 * error panel with a reload action, a scrollable column of items, or an empty panel whose title
 * depends on the FormListType. FormList is the only public entry point. It picks the state and
 * passes the callbacks down to private helpers, which build on the shared ListStateComposable and
 * CircularProgressComposable templates. The caller owns the ScrollState, so the scroll position
 * lives as long as the caller keeps that state. Preview functions render each helper with sample
 * data, some under both night modes.
 */
package com.talsatec.athlete.forms.ui.compose

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ErrorOutline
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import com.talsatec.athlete.common.R
import com.talsatec.athlete.forms.data.network.model.FormData
import com.talsatec.athlete.forms.ui.model.FormListItem
import com.talsatec.athlete.forms.ui.model.FormListState
import com.talsatec.athlete.forms.ui.model.FormListType
import com.talsatec.views.templateui.compose.CircularProgressComposable
import com.talsatec.views.templateui.compose.ListStateComposable

/**
 * Picks exactly one child to show from the state flags and the item list. Clicks and reload
 * requests go back to the caller through the two callbacks.
 */
@Composable
public fun FormList(
        formListType: FormListType,
        state: FormListState,
        onItemClick: (FormListItem) -> Unit,
        scroll: ScrollState,
        onReloadClick: () -> Unit
) {
    // The order of the branches sets priority. If isLoading and isError are both true, the spinner
    // wins. If isError is true, the error panel hides any items still in the list. The empty panel
    // shows only when the state is neither loading nor in error and formListItems has no items.
    when {
        state.isLoading -> CircularProgressComposable()
        state.isError -> FormListError(onReloadClick)
        state.formListItems.isNotEmpty() -> FormListComplete(state.formListItems, scroll, onItemClick)
        else -> FormListEmpty(formListType)
    }
}

/**
 * Both previews share one name and differ only in night mode. The reload callback is a no-op.
 */
@Preview(name = "Error", uiMode = UI_MODE_NIGHT_NO, showSystemUi = false, showBackground = true)

@Preview(name = "Error", uiMode = UI_MODE_NIGHT_YES, showSystemUi = false, showBackground = true)
@Composable
private fun FormListErrorPreview() {
    FormListError {}
}

/**
* Error helper for the [FormList]
*
* @param [onReloadClick] a callback for the reload button
*/
@Composable
private fun FormListError(onReloadClick: () -> Unit) {
    // This is the only panel here that passes showAction = true, so the action button is wired to
    // onReloadClick. Titles come from the common R, while the icon description and action text
    // come from the views.common resources.
    ListStateComposable(
            title = stringResource(R.string.forms_error_title),
            description = stringResource(R.string.forms_error_subtitle),
            icon = Icons.Outlined.ErrorOutline,
            iconDescription = stringResource(com.talsatec.views.common.R.string.error),
            showAction = true,
            actionText = stringResource(com.talsatec.views.common.R.string.reload),
            customDescription = {},
            onActionClick = onReloadClick
    )
}

/**
 * All six annotations render the Outstanding empty state, whatever each preview name says.
 */
@Preview(name = "Empty - Outstanding Forms (No event)", uiMode = UI_MODE_NIGHT_NO, showSystemUi = false, showBackground = true)

@Preview(name = "Empty - Medical Forms (No event)", uiMode = UI_MODE_NIGHT_NO, showSystemUi = false, showBackground = true)

@Preview(name = "Empty - Individual Forms (No event)", uiMode = UI_MODE_NIGHT_NO, showSystemUi = false, showBackground = true)

@Preview(name = "Empty - Outstanding Forms (No event)", uiMode = UI_MODE_NIGHT_YES, showSystemUi = false, showBackground = true)

@Preview(name = "Empty - Medical Forms (No event)", uiMode = UI_MODE_NIGHT_YES, showSystemUi = false, showBackground = true)

@Preview(name = "Empty - Individual Forms (No event)", uiMode = UI_MODE_NIGHT_YES, showSystemUi = false, showBackground = true)
@Composable
private fun FormListEmptyOutstandingPreview() {
    FormListEmpty(FormListType.Outstanding)
}

@Preview(name = "Empty - Medical Forms (No event)", uiMode = UI_MODE_NIGHT_NO, showSystemUi = false, showBackground = true)
@Composable
private fun FormListEmptyMedicalPreview() {
    FormListEmpty(type = FormListType.Medical)
}

@Preview(name = "Empty - Individual Forms (No event)", uiMode = UI_MODE_NIGHT_NO, showSystemUi = false, showBackground = true)
@Composable
private fun FormListEmptyIndividualPreview() {
    FormListEmpty(type = FormListType.Individual)
}

/**
* A plain Empty state for the [FormList]
*
* @param [type] the list type that is needed. Will vary title based on this
*/
@Composable
private fun FormListEmpty(type: FormListType) {
    // The when has no else branch, so it compiles only while these three branches cover every
    // FormListType. A new type needs a branch here. For example, Medical maps to
    // empty_list_title_medical, while the subtitle is shared by all types.
    val title =
            when (type) {
                FormListType.Outstanding -> R.string.empty_list_title_outstanding
                FormListType.Medical -> R.string.empty_list_title_medical
                FormListType.Individual -> R.string.empty_list_title_individual
            }

    // The action callback is an empty lambda, and showAction is not passed, so the template
    // decides whether a button appears.
    ListStateComposable(
            title = stringResource(title),
            description = stringResource(R.string.empty_list_subtitle),
            icon = ImageVector.vectorResource(com.talsatec.athlete.forms.R.drawable.ic_forms),
            iconDescription = stringResource(R.string.forms_icon_cd),
            customDescription = {},
            onActionClick = {}
    )
}

@Preview(name = "Completed - Title + Subtitle", uiMode = UI_MODE_NIGHT_NO, showSystemUi = false, showBackground = true)

@Preview(name = "Completed - Title Only", uiMode = UI_MODE_NIGHT_NO, showSystemUi = false, showBackground = true)

@Preview(name = "Completed - Title + Subtitle", uiMode = UI_MODE_NIGHT_YES, showSystemUi = false, showBackground = true)

@Preview(name = "Completed - Title Only", uiMode = UI_MODE_NIGHT_YES, showSystemUi = false, showBackground = true)
@Composable
private fun FormListCompleteTitleAndSubtitlePreview() {
    // A single sample item is built once. Each copy changes only the title, so all three items
    // share formId, type and subtitle.
    val item =
            FormListItem(
                    formId = FormData.FormId.RPE(1L, eventType = "event_type", orgId = 2, squadId = 3),
                    type = FormListType.Individual,
                    title = "Title",
                    subtitle = "Subtitle"
            )
    val formListItems =
            listOf(item.copy(title = "Title 1"), item.copy(title = "Title 2"), item.copy(title = "Title 3"))
    // ScrollState(0) starts the list at the top. The trailing lambda is a no-op onItemClick.
    FormListComplete(list = formListItems, scroll = ScrollState(0)) {}
}

@Preview(name = "Completed - Title Only", uiMode = UI_MODE_NIGHT_NO, showSystemUi = false, showBackground = true)
@Composable
private fun FormListCompleteTitleOnlyPreview() {
    val item =
            FormListItem(
                    formId = FormData.FormId.RPE(1L, eventType = "event_type", orgId = 2, squadId = 3),
                    type = FormListType.Individual,
                    title = "Title",
                    subtitle = null
            )
    // Same as the other preview, but with subtitle null, to show items that have a title only.
    val formListItems =
            listOf(item.copy(title = "Title 1"), item.copy(title = "Title 2"), item.copy(title = "Title 3"))
    FormListComplete(list = formListItems, scroll = ScrollState(0)) {}
}

/**
* The populated list state for the [FormList]
*
* @param [list] an Immutable list of items to load
* @param [scroll] the scroll state of the list
* @param [onItemClick] a callback for a List item clicked
*/
@Composable
private fun FormListComplete(
        list: List<FormListItem>,
        scroll: ScrollState,
        onItemClick: (FormListItem) -> Unit
) {
    // A Column with verticalScroll composes every item at once, unlike a lazy list, so its cost
    // grows with the list's length. The test tag comes from a string resource, so UI tests can
    // find the scrollable content by that text.
    Column(
            modifier =
                    Modifier.fillMaxSize().verticalScroll(scroll).testTag(stringResource(com.talsatec.views.templateui.R.string.test_tag_scrollable_content)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        // Items appear in list order. Each click lambda captures its own item, so the caller
        // receives the FormListItem that was tapped rather than an index.
        list.forEach { item ->
            FormListItemComposable(formListItem = item, onItemClick = { onItemClick(item) })
        }
    }
}

/*
 * Shows a scrollable column of document rows and hands a tapped row's id to the caller. One
 * remembered list state drives both the column and the optional scroll callback. The callback gets
 * the first row's pixel offset while that row is topmost. An empty list draws nothing.
 */
package com.talsatec.feature.documents.ui.compose

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.talsatec.feature.documents.ui.model.UIDocumentDetails

@Composable
fun DocumentListComposable(
    data: List<UIDocumentDetails>,
    onDocumentClick: (Long) -> Unit,
    onScroll: ((scrollY: Int) -> Unit)? = null,
) {
    // Remembered before the emptiness check, so the scroll position survives the list emptying and
    // refilling.
    val listState = rememberLazyListState()
    if (data.isNotEmpty()) {
        LazyColumn(state = listState) {
            // Report the scroll offset only while the first item is still at the top
            if (listState.firstVisibleItemIndex == 0) {
                // Once a later row reaches the top, calls stop, so the caller keeps the last
                // offset it got. A null callback is skipped.
                onScroll?.invoke(listState.firstVisibleItemScrollOffset)
            }
            // Each row's click passes that row's own id, not its position.
            items(data) { document ->
                DocumentListItemComposable(document) { onDocumentClick(document.id) }
            }
        }
    }
}

@Preview
@Composable
private fun PreviewDocumentListComposable() {
    // Both sample entries share id 1001. Rows carry no key, so both still render.
    val data = listOf(
        UIDocumentDetails(
            id = 1001L,
            fileName = "Multi disciplinary educational report on 2023-03-23.pdf",
            createdBy = "Casey Morgan Quillfeatherstonebridge III",
            dateCreated = "23 Mar 2022",
            description = "Generated in schedule upload disciplinary educational test at 27/03/2023",
            fileExtension = ".pdf",
        ),
        UIDocumentDetails(
            id = 1001L,
            fileName = "Multi disciplinary educational report on 2023-03-23.pdf",
            createdBy = "Casey Morgan Quillfeatherstonebridge III",
            dateCreated = "23 Mar 2022",
            description = "Generated in schedule upload disciplinary educational test at 27/03/2023",
            fileExtension = ".pdf",
        ),
    )

    DocumentListComposable(data = data, onDocumentClick = {}, onScroll = {})
}

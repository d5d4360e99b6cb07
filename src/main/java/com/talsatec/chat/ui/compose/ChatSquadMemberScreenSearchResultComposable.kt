/*
 * Shows squad members from a search as a scrollable white list, one row per UserItem with the
 * member's full name, an optional checkbox and a divider. Tapping a row passes that member's
 * userId to onClickUser. The caller owns the selection state: each checkbox only reflects
 * memberItem.isChecked and is shown only when multi-selection is allowed. Colors come from the
 * template UI R class and padding from the chat module's R class. A preview renders two sample
 * members.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.talsatec.chat.data.local.UserItem
import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.views.templateui.R

@Composable
fun ChatSquadMemberScreenSearchResultComposable(
    members: List<UserItem>,
    isAllowMultiSelection: Boolean,
    onClickUser: (String) -> Unit
) {
    LazyColumn(
        modifier = Modifier.background(colorResource(R.color.white)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This first item adds a 4dp gap above the first row.
        item {
            Spacer(modifier = Modifier.height(4.dp))
        }
        // One item call is made per member, in list order. No key is given, so rows are tracked by
        // their position in the list.
        members.forEach { memberItem ->
            item {
                Column {
                    // isChecked is passed even when the checkbox is hidden, so the row keeps the
                    // member's state either way.
                    val rightActionType = RightActionType.CheckBox(
                        isShowCheckbox = isAllowMultiSelection,
                        isChecked = memberItem.isChecked
                    )
                    // The click lambda is remembered and keyed on both the callback and the
                    // member. It is reused across recompositions and rebuilt only when either key
                    // changes.
                    val onClick = remember(onClickUser, memberItem) { { onClickUser(memberItem.userId) } }
                    OptionComposable(
                        modifier = Modifier
                            .padding(dimensionResource(com.talsatec.chat.R.dimen.squad_list_padding)),
                        text = memberItem.fullName,
                        rightActionType = rightActionType,
                        onClick = onClick
                    )

                    // The divider is inset on both sides by the same padding as the row above it,
                    // so it lines up with the row content.
                    Divider(
                        modifier = Modifier.padding(
                            horizontal = dimensionResource(com.talsatec.chat.R.dimen.squad_list_padding)
                        ),
                        color = colorResource(R.color.neutral_300)
                    )
                }
            }
        }
    }
}

/**
 * Preview with two unchecked members and multi-selection on, so the checkboxes are visible.
 */
@Composable
@ExcludeFromJacocoGeneratedReport
@Preview
fun ChatSquadMemberScreenSearchResultComposablePreview() {
    ChatSquadMemberScreenSearchResultComposable(
        listOf(
            UserItem("1", "Test Name 1"),
            UserItem("2", "Test Name 2")
        ),
        isAllowMultiSelection = true,
        // Do nothing here.
        onClickUser = remember { { _: String -> } }
    )
}

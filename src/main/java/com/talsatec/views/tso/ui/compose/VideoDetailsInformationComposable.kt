/*
 * Renders an information panel for a video or document: title, creator row, upload date, a
 * collapsible description, a favourite toggle and a category list.
 * VideoDetailsInformationComposable lays these out and hands the creator row to
 * CreatorInfoComposable and the read more/less toggle to OverflowTextButton. Expansion is local
 * remembered state. The description's text layout reports whether the text overflows, which
 * decides whether the toggle is shown, and the toggle flips expanded, which lifts the line cap.
 * Favourite state is not kept here: the caller passes isFavourite in and receives new values
 * through onFavouriteClick, as the previews do with their own remembered flag.
 */
package com.talsatec.views.tso.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.talsatec.views.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.views.templateui.compose.AvatarImageComposable
import com.talsatec.views.templateui.compose.FavouriteIconComponent
import com.talsatec.views.tso.R
import com.talsatec.views.tso.ui.model.DynamicCategory
import com.talsatec.views.tso.ui.model.ICategory

/**
 * In document mode (isDocument true) the text column takes the full width, and both the favourite
 * box and the categories are left out, so categories is ignored. onFavouriteClick is passed
 * through unchanged to FavouriteIconComponent.
 */
@Composable
fun VideoDetailsInformationComposable(
    title: String,
    isFavourite: Boolean,
    avatarUrl: String,
    creatorName: String,
    uploadDate: String,
    description: String,
    categories: List<ICategory>,
    isDocument: Boolean = false,
    onFavouriteClick: (Boolean) -> Unit
) {
    Column(modifier = Modifier.background(Color.White)) {
        // Padding modifiers stack, so the bottom edge gets the row padding plus the extra bottom
        // padding, while the other three sides get only the row padding.
        Row(
            Modifier
                .padding(dimensionResource(R.dimen.video_details_row_padding))
                .padding(bottom = dimensionResource(R.dimen.video_details_bottom_padding))
        ) {
            // Weight is available only inside the Row scope. The text column and the favourite box
            // split the width in the ratio of two integer resources: with weights 4 and 1 the text
            // would get four fifths. Documents have no sibling box, so they use fillMaxWidth
            // instead.
            Column(
                modifier = if (isDocument) Modifier.fillMaxWidth() else Modifier.weight(
                    integerResource(R.integer.video_details_text_row_weight).toFloat()
                )
            ) {
                // A title longer than the max-lines resource is cut off with an ellipsis rather
                // than pushing the rows below it down.
                Text(
                    text = title,
                    modifier = Modifier
                        .padding(bottom = dimensionResource(R.dimen.video_details_bottom_padding)),
                    color = colorResource(com.talsatec.views.templateui.R.color.grey_200),
                    fontSize = dimensionResource(R.dimen.video_details_title_text_size).value.sp,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = integerResource(R.integer.video_details_title_max_lines),
                    overflow = TextOverflow.Ellipsis
                )

                // The creator row sits between the title and the upload date.
                CreatorInfoComposable(avatarUrl, creatorName)

                Text(
                    uploadDate,
                    modifier = Modifier
                        .padding(bottom = dimensionResource(R.dimen.video_details_bottom_padding)),
                    color = colorResource(com.talsatec.views.templateui.R.color.grey_100),
                    fontSize = dimensionResource(R.dimen.video_details_date_text_size).value.sp
                )

                // Both flags are remembered by call position, not keyed to description, so they
                // survive recomposition and keep their values if a different description is passed
                // in.
                var hasOverflow by remember { mutableStateOf(false) }
                var expanded by remember { mutableStateOf(false) }
                // The line cap is lifted only while expanded. Trace: if the text needs 8 lines and
                // the cap is 6, layout reports hasVisualOverflow true and the toggle appears
                // reading more. A tap sets expanded, the cap becomes Int.MAX_VALUE, and the next
                // layout reports no overflow, so hasOverflow turns false.
                Text(
                    text = description,
                    modifier = Modifier
                        .padding(bottom = dimensionResource(R.dimen.video_details_bottom_padding)),
                    color = colorResource(com.talsatec.views.templateui.R.color.grey_300),
                    fontSize = dimensionResource(R.dimen.video_details_description_text_size).value.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = if (expanded) Int.MAX_VALUE else integerResource(R.integer.video_details_description_collapsed_max_lines),
                    onTextLayout = { hasOverflow = it.hasVisualOverflow },
                )
                // The toggle appears once the collapsed text overflows and stays while expanded
                if (hasOverflow || expanded) {
                    // The current expanded value picks the label, and the lambda is the only place
                    // expanded changes.
                    OverflowTextButton(expanded) {
                        expanded = !expanded
                    }
                }
            }
            // The favourite icon appears only for non-documents.
            if (!isDocument) {
                Box(
                    modifier = Modifier
                        .weight(
                            integerResource(R.integer.video_details_favourite_icon_weight).toFloat()
                        )
                        .padding(dimensionResource(R.dimen.video_details_favourite_icon_padding)),
                    contentAlignment = Alignment.TopEnd
                ) {
                    // The icon shows isFavourite exactly as given, and any new value goes back to
                    // the caller through onFavouriteClick.
                    FavouriteIconComponent(isFavourite, onFavouriteClick)
                }
            }
        }
        // Categories sit below the whole padded row, outside the weighted split, so they can use
        // the full panel width.
        if (!isDocument) CategoryReadOnlyComponent(categories)
    }
}

/**
 * The label names the action a tap will perform: read less while expanded, read more while
 * collapsed. The whole text is the click target, and the test tag comes from a string resource, so
 * tests locate it by that resource.
 */
@Composable
fun OverflowTextButton(
    isExpanded: Boolean,
    onTextClick: () -> Unit
) {
    val text = if (isExpanded) {
        stringResource(id = com.talsatec.views.common.R.string.read_less)
    } else {
        stringResource(id = com.talsatec.views.common.R.string.read_more)
    }
    Text(
        text = text,
        modifier = Modifier
            .clickable(onClick = onTextClick)
            .testTag(stringResource(id = R.string.test_tag_overflow_text_button)),
        color = colorResource(id = com.talsatec.views.templateui.R.color.grey_200),
        fontSize = dimensionResource(R.dimen.video_details_read_more_text_size).value.sp,
        fontWeight = FontWeight.SemiBold,
    )
}

/**
 * Shows the avatar image when avatarUrl is non-empty. Otherwise it shows a placeholder made of the
 * name's first characters drawn over a filled circle, and the full name follows in either case.
 */
@Composable
fun CreatorInfoComposable(avatarUrl: String, creatorName: String) {
    Row(
        modifier = Modifier.padding(bottom = dimensionResource(R.dimen.video_details_bottom_padding)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (avatarUrl.isNotEmpty()) {
            AvatarImageComposable(avatarUrl)
        } else {
            // The colour is read here because colorResource must be called during composition, and
            // the drawBehind lambda runs later while drawing.
            val color = colorResource(id = com.talsatec.views.templateui.R.color.grey_100)
            // take returns the first CREATOR_NAME_SHORT_LEN characters, or the whole name if it is
            // shorter: "quentin" gives "qu", "q" gives "q", and an empty name gives empty text
            // with only the circle.
            Text(
                modifier = Modifier
                    .padding(
                        dimensionResource(R.dimen.video_details_avatar_placeholder_padding)
                    )
                    .drawBehind {
                        // drawCircle centres on the drawing area, and the radius equals its larger
                        // side. For a 20×16 area the circle is 40 wide, so it spreads past the
                        // text bounds into the surrounding padding and beyond.
                        drawCircle(
                            color = color,
                            radius = this.size.maxDimension
                        )
                    }
                    .testTag(stringResource(id = R.string.avatar_placeholder_test_tag)),
                text = creatorName.take(CREATOR_NAME_SHORT_LEN)
            )
        }
        // The full name is capped at a max-lines resource with an ellipsis, so a very long name
        // does not stretch the row.
        Text(
            modifier = Modifier.testTag(stringResource(id = R.string.test_tag_creator_name)),
            text = creatorName,
            color = colorResource(id = com.talsatec.views.templateui.R.color.grey_100),
            fontSize = dimensionResource(R.dimen.video_details_name_text_size).value.sp,
            maxLines = integerResource(R.integer.video_details_name_max_lines),
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * Each preview keeps its own remembered isFavourite and writes back the value from
 * onFavouriteClick, so tapping the icon in an interactive preview toggles it.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun PreviewVideoDetailsComponentLongText() {
    var isFavourite by remember { mutableStateOf(false) }
    val categories = listOf(
        DynamicCategory(
            TEST_DYNAMIC_CATEGORY_MOTIVATIONAL,
            ID_0
        ),
        DynamicCategory(
            TEST_DYNAMIC_CATEGORY_BEST_PRACTICE,
            ID_1
        ),
        DynamicCategory(
            TEST_DYNAMIC_CATEGORY_ATTACK,
            ID_2
        ),
        DynamicCategory(
            TEST_DYNAMIC_CATEGORY_COUNTER_ATTACKS,
            ID_3
        ),
        DynamicCategory(
            TEST_DYNAMIC_CATEGORY_DEFENCE,
            ID_4
        ),
        DynamicCategory(
            TEST_DYNAMIC_CATEGORY_WIDE_PLAY,
            ID_5
        )
    )
    // The empty avatar URL sends the creator row down the placeholder path. The long title and
    // description exercise the title ellipsis and the read more toggle.
    VideoDetailsInformationComposable(
        "This is an enormously long title that is longer than 3 lines of text — then it should be truncated ... because if it's not then that's incorrect",
        isFavourite = isFavourite,
        "",
        "quentin ambrose vanderlindenmacklefortheimstromquist quentin ambrose vanderlindenmacklefortheimstromquist",
        TEST_DATE_UPLOADED,
        "This is a long description of a video. It’s maximum length is 6 lines. The rest of description will be hidden in ‘Read more’. This is a nice place to add some details for other people to better understand the context. When we tap ‘Read more’ subtle button the rest of the content is displayed and the button turns to ‘Read less’.",
        categories,
        onFavouriteClick = {
            isFavourite = it
        }
    )
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun PreviewVideoDetailsComponentShortText() {
    var isFavourite by remember { mutableStateOf(false) }
    val categories = listOf(
        DynamicCategory(
            TEST_DYNAMIC_CATEGORY_MOTIVATIONAL,
            ID_0
        ),
        DynamicCategory(
            TEST_DYNAMIC_CATEGORY_BEST_PRACTICE,
            ID_1
        ),
        DynamicCategory(
            TEST_DYNAMIC_CATEGORY_ATTACK,
            ID_2
        ),
        DynamicCategory(
            TEST_DYNAMIC_CATEGORY_COUNTER_ATTACKS,
            ID_3
        ),
        DynamicCategory(
            TEST_DYNAMIC_CATEGORY_DEFENCE,
            ID_4
        ),
        DynamicCategory(
            TEST_DYNAMIC_CATEGORY_WIDE_PLAY,
            ID_5
        )
    )
    // With short text the toggle appears only if the description still overflows the collapsed
    // line cap.
    VideoDetailsInformationComposable(
        "This is a short title",
        isFavourite = isFavourite,
        "",
        "quentin ambrose van",
        TEST_DATE_UPLOADED,
        "This is a short description of a video.",
        categories,
        onFavouriteClick = {
            isFavourite = it
        }
    )
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun PreviewVideoDetailsComponentIsDocumentComponent() {
    var isFavourite by remember { mutableStateOf(false) }
    val categories = listOf(
        DynamicCategory(
            TEST_DYNAMIC_CATEGORY_MOTIVATIONAL,
            ID_0
        ),
        DynamicCategory(
            TEST_DYNAMIC_CATEGORY_BEST_PRACTICE,
            ID_1
        ),
        DynamicCategory(
            TEST_DYNAMIC_CATEGORY_ATTACK,
            ID_2
        ),
        DynamicCategory(
            TEST_DYNAMIC_CATEGORY_COUNTER_ATTACKS,
            ID_3
        ),
        DynamicCategory(
            TEST_DYNAMIC_CATEGORY_DEFENCE,
            ID_4
        ),
        DynamicCategory(
            TEST_DYNAMIC_CATEGORY_WIDE_PLAY,
            ID_5
        )
    )
    // In document mode the categories are passed but not drawn, and the favourite icon is hidden.
    VideoDetailsInformationComposable(
        "This is an enormously long title that is longer than 3 lines of text — then it should be truncated ... because if it's not then that's incorrect",
        isFavourite = isFavourite,
        "",
        "quentin ambrose vanderlindenmacklefortheimstromquist quentin ambrose vanderlindenmacklefortheimstromquist",
        TEST_DATE_UPLOADED,
        "This is a long description of a video. It’s maximum length is 6 lines. The rest of description will be hidden in ‘Read more’. This is a nice place to add some details for other people to better understand the context. When we tap ‘Read more’ subtle button the rest of the content is displayed and the button turns to ‘Read less’.",
        categories,
        isDocument = true,
        onFavouriteClick = {
            isFavourite = it
        }
    )
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun PreviewVideoDetailsInformationComposableEmptyState() {
    var isFavourite by remember { mutableStateOf(false) }
    val categories = emptyList<DynamicCategory>()
    // With every string empty, the placeholder circle has no letters, and the empty category list
    // is handed to CategoryReadOnlyComponent as is.
    VideoDetailsInformationComposable(
        "",
        isFavourite = isFavourite,
        "",
        "",
        TEST_DATE_UPLOADED,
        "",
        categories,
        onFavouriteClick = {
            isFavourite = it
        }
    )
}

/**
 * This is the number of leading characters of the creator name shown in the avatar placeholder.
 */
private const val CREATOR_NAME_SHORT_LEN = 2

/**
 * These are ids for the preview categories, one per category, from 0 to 5.
 */
private const val ID_0 = 0L
private const val ID_1 = 1L
private const val ID_2 = 2L
private const val ID_3 = 3L
private const val ID_4 = 4L
private const val ID_5 = 5L

/**
 * The upload date is displayed as given and is not parsed or formatted here.
 */
private const val TEST_DATE_UPLOADED = "Oct 21 2022 15:20"

private const val TEST_DYNAMIC_CATEGORY_MOTIVATIONAL = "Motivational piece"
private const val TEST_DYNAMIC_CATEGORY_BEST_PRACTICE = "Best practice"
private const val TEST_DYNAMIC_CATEGORY_ATTACK = "Attack"
private const val TEST_DYNAMIC_CATEGORY_COUNTER_ATTACKS = "Counter attacks"
private const val TEST_DYNAMIC_CATEGORY_DEFENCE = "Defence"
private const val TEST_DYNAMIC_CATEGORY_WIDE_PLAY = "Wide play"

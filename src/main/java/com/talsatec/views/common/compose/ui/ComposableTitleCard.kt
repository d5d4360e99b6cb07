/*
 * Builds reusable Compose pieces for titled screens: a clickable card row with an optional leading
 * icon, a title sized for phone or seven-inch screens and an optional trailing arrow, plus header
 * texts and a thin full-width spacer. AddTitleCard builds the card's entity from raw values, wraps
 * its click handler and passes both to TitleCard. TitleCard wraps the handler again before giving
 * it to the card's clickable modifier. Sizes, paddings, alignment and colors all come from
 * ComposeValues.
 */
package com.talsatec.views.common.compose.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.talsatec.views.common.compose.model.TitleCardEntity
import com.talsatec.views.common.compose.ui.theme.KitmanTheme

@Composable
fun TitleCard(
    titleCardEntity: TitleCardEntity,
    screenIsSevenInches: Boolean,
    showArrow: Boolean = true,
    onClick: (() -> Unit)? = null,
) {
    val imageModifier = Modifier
        .height(ComposeValues.TITLE_CARD_ICON_SIZE)
        .width(ComposeValues.TITLE_CARD_ICON_SIZE)
        .padding(ComposeValues.TITLE_CARD_ICON_PADDING)

    val cardModifier = Modifier
        .fillMaxWidth()
        .padding(top = ComposeValues.TITLE_CARD_PADDING_TOP)

    // The lambda is remembered with onClick as its key, so the card keeps the same instance across
    // recompositions until a different handler is passed. A null handler still yields a non-null
    // lambda that does nothing, so the card stays clickable and a tap has no effect.
    val onClickMemorized: () -> Unit = remember(onClick) { {
        onClick?.let { it() }
    } }

    Card(
        elevation = ComposeValues.TITLE_CARD_ELEVATION,
        modifier = cardModifier.clickable(onClick = onClickMemorized),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(ComposeValues.ROW_PADDING)
                .padding(
                    horizontal = ComposeValues.ROW_PADDING_HORIZONTAL,
                    vertical = 0.dp
                ),
            verticalAlignment = ComposeValues.ROW_ALIGNMENT_VERTICAL,
        ) {
            // The icon is drawn only when iconId is non-null; without it the title starts at the
            // row's leading padding.
            titleCardEntity.iconId?.let {
                Image(
                    painter = painterResource(id = it),
                    contentDescription = "",
                    modifier = imageModifier
                )
            }
            // The phone size is the default, and the seven-inch flag swaps it for the tablet size.
            var titleSize = ComposeValues.TITLE_CARD_TEXT_PHONE_SIZE
            if (screenIsSevenInches) {
                titleSize = ComposeValues.TITLE_CARD_TEXT_TABLET_SIZE
            }
            // weight(1f) gives the text all the row width left after the icon and arrow, which
            // keeps the arrow at the far end.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(ComposeValues.TITLE_CARD_TEXT_PADDING),
                text = titleCardEntity.title,
                fontSize = titleSize,
                fontWeight = ComposeValues.TITLE_CARD_TEXT_FONT_WEIGHT
            )
            if (showArrow) {
                Image(
                    painter = painterResource(id = com.talsatec.views.common.R.drawable.accessory_arrow),
                    contentDescription = "",
                    modifier = Modifier
                        .height(ComposeValues.TITLE_IMAGE_SIZE)
                        .width(ComposeValues.TITLE_IMAGE_SIZE)
                        .padding(
                            horizontal = ComposeValues.TITLE_IMAGE_PADDING_HORIZONTAL,
                            vertical = 0.dp
                        )
                )
            }
        }
    }
}

@Composable
fun HomeTitleText(title: String, isTablet: Boolean) {
    // One flag picks both values: tablets get Bold and the tablet size, phones get SemiBold and
    // the phone size.
    val fontWeight = if (isTablet) {
        FontWeight.Bold
    } else {
        FontWeight.SemiBold
    }

    val fontSize = if (isTablet) {
        ComposeValues.HOME_TITLE_FONT_SIZE_TABLET
    } else {
        ComposeValues.HOME_TITLE_FONT_SIZE_PHONE
    }

    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = ComposeValues.TITLE_TEXT_PADDING_TOP),
        text = title,
        fontSize = fontSize,
        fontWeight = fontWeight,
    )
}

@Composable
fun AddTitleText(title: String) {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = ComposeValues.TITLE_TEXT_PADDING_TOP),
        text = title,
        fontSize = ComposeValues.TITLE_FONT_SIZE
    )
}

/**
 * The height is taken as dp, so the default 0.5 draws a half-dp line across the full width in the
 * given color.
 */
@Composable
fun AddSpacer(height: Double = 0.5, color: Color = ComposeValues.SPACER_DEFAULT_COLOR) {
    Spacer(
        modifier = Modifier
            .height(height.dp)
            .fillMaxWidth()
            .background(color = color)
    )
}

@Composable
fun AddTitleCard(
    iconId: Int,
    title: String,
    isSevenInches: Boolean,
    onClick: (() -> Unit)? = null,
) {
    // iconId is a non-null Int here, so cards built this way always show an icon, and showArrow
    // keeps its default of true.
    val titleCardEntity =
        TitleCardEntity(iconId = iconId, title = title)
    // TitleCard receives this remembered lambda and remembers its own wrapper keyed on it, so both
    // stay stable while onClick is unchanged.
    val onClickMemorized: () -> Unit = remember(onClick) { {
        onClick?.let { it() }
    } }
    TitleCard(titleCardEntity, isSevenInches, onClick = onClickMemorized)
}

/**
 * The preview renders only the empty theme wrapper, so no card appears in it.
 */
@Preview(showBackground = true)
@Composable
fun PreviewMessageCard() {
    KitmanTheme {
    }
}

/*
 * Draws a loading placeholder for a list: a full-screen white scrolling column with one section
 * per header, each made of a bold header title, a row of two shimmer placeholders and an inset
 * divider. The layout holds no state and takes no input, so every recomposition gives the same two
 * sections. A preview wraps it in the app theme.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.talsatec.chat.R
import com.talsatec.chat.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.templateui.R as ViewsCommonR
import com.talsatec.views.templateui.compose.ShimmerLoadingComposable

@Composable
fun SquadGroupListShimmerLoadingComposable() {
    // The strings are resolved here because stringResource must run in composable scope, and
    // LazyColumn's builder block is not composable.
    val headers = listOf(stringResource(R.string.kitman_chat_squads),
        stringResource(R.string.kitman_chat_staff)
    )

    // Filling the whole screen with white keeps anything drawn behind it hidden while the
    // placeholders show.
    LazyColumn(
        Modifier
            .fillMaxSize()
            .background(
                colorResource(ViewsCommonR.color.white)
            )
    ){
        // Two headers give two sections. For the header font size, the dimension's raw number is
        // reused as sp, so a 16dp resource becomes 16.sp and then scales with the user's font
        // setting.
        items(headers) { header ->
            Text(
                header,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(R.dimen.squad_list_padding))
                    .padding(
                        horizontal = dimensionResource(R.dimen.squad_list_padding)
                    ),
                color = colorResource(ViewsCommonR.color.grey_100_10),
                fontSize = dimensionResource(R.dimen.squad_list_header_font_size).value.sp,
                fontWeight = FontWeight.Bold,
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(R.dimen.squad_list_padding)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) lets the bar take whatever width the fixed square leaves. Because the
                // end padding sits inside that weighted slot, the gap comes out of the bar's
                // share.
                ShimmerLoadingComposable(
                    Modifier
                        .weight(1f)
                        .height(dimensionResource(R.dimen.squad_group_list_item_shimmer_height))
                        .padding(
                            end = dimensionResource(
                                R.dimen.squad_group_list_item_shimmer_end_padding
                            )
                        ),
                )
                // The square uses the shared placeholder icon size, so its width stays fixed.
                ShimmerLoadingComposable(
                    Modifier
                        .size(dimensionResource(ViewsCommonR.dimen.shimmer_placeholder_icon_size))
                )
            }

            // The horizontal inset matches the header and row padding, so the divider lines up
            // with them.
            Divider(
                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.squad_list_padding)),
                color = colorResource(ViewsCommonR.color.neutral_300)
            )
        }
    }
}

/**
 * The preview is kept out of the coverage report. It only renders the placeholder inside the
 * theme.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun PreviewSquadGroupListShimmerLoadingComposable() {
    KitmanTheme {
        SquadGroupListShimmerLoadingComposable()
    }
}
